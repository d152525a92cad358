package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.util.Log;
import android.view.View;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

/**
 * Stand-in for the dictionary module's result list: a click on a result is only logged.
 */
public class SearchEnAdapter {

    public static class SearchViewHolder {
        public static void onSearchClick(SearchEnAdapter adapter, SearchList item, View view) {
            Log.i("SearchEnAdapter", "click " + item);
        }
    }
}
