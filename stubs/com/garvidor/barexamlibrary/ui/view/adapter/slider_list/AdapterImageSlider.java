// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.ui.view.adapter.slider_list;

import android.util.Log;
import android.view.View;

/** The quiz screens are not part of this build: a click is logged and opens nothing. */
public class AdapterImageSlider {
    public static void onSliderClick(AdapterImageSlider adapter, String item, View view) {
        Log.i("AdapterImageSlider", "onSliderClick: " + item);
    }
}
