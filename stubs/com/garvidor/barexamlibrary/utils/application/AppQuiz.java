// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.utils.application;

import android.content.Context;
import android.util.Log;

/** Sets up and stops the quiz module; the module itself is not part of this build, so both only log. */
public class AppQuiz {
    public void init(Context context) {
        Log.i("AppQuiz", "init");
    }

    public void initStopKoin() {
        Log.i("AppQuiz", "stop");
    }
}
