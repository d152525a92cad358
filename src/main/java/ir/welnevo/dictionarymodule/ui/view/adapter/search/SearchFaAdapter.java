package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.util.Log;
import android.view.View;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

/**
 * Stand-in for the dictionary module's result list: a click on a result is only logged.
 */
public class SearchFaAdapter {

    public static class SearchViewHolder {
        public static void onSearchClick(SearchFaAdapter adapter, SearchList item, View view) {
            Log.i("SearchFaAdapter", "click " + item);
        }
    }
}
