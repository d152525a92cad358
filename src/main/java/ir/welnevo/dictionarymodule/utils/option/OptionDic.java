package ir.welnevo.dictionarymodule.utils.option;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the dictionary module's start call: it logs what it is handed and opens nothing.
 */
public class OptionDic {
    public static void start(Activity activity, String baseUrl, String appId, int count) {
        Log.i("OptionDic", "start " + activity.getClass().getSimpleName() + " " + baseUrl + " " + appId + " " + count);
    }
}
