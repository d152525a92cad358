package ir.welnevo.dictionarymodule.utils.application;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the dictionary module's entry point: it logs what it is handed and opens nothing.
 */
public class AppDictionary {
    public void init(Context context) {
        Log.i("AppDictionary", "init " + context.getPackageName());
    }

    public void initStopKoin() {
        Log.i("AppDictionary", "stop");
    }
}
