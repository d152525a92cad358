// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.utils.application;

import android.content.Context;
import android.util.Log;

/** Sets up and stops the quiz module; the module itself is not part of this build. */
public class AppQuiz {
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Log.i("AppQuiz", "init");
    }

    public void initStopKoin() {
        if (context != null) {
            Log.i("AppQuiz", "stop");
        }
        context = null;
    }
}
