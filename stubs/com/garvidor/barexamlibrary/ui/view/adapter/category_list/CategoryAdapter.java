// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.ui.view.adapter.category_list;

import android.util.Log;
import android.view.View;

import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category;

/** The quiz screens are not part of this build: a click is logged and opens nothing. */
public class CategoryAdapter {
    public static void onCategoryClick(CategoryAdapter adapter, Category item, View view) {
        Log.i("CategoryAdapter", "onCategoryClick: " + item);
    }
}
