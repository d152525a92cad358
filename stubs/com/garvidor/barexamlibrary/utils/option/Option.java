// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.utils.option;

import android.app.Activity;
import android.util.Log;

/** Entry points of the quiz screens, which are not part of this build: they log what they are handed and open nothing. */
public final class Option {
    private Option() {
    }

    public static void start(Activity activity, String apiUrl, String apiToken, String userUuid, String productUuid) {
        Log.i("Option", "start quiz list: apiUrl=" + apiUrl + " user=" + userUuid + " product=" + productUuid
                + " token=" + (apiToken != null && !apiToken.isEmpty() ? "given" : "none"));
    }

    public static void startSingle(Activity activity, String apiUrl, String apiToken, String userUuid, int quizId) {
        Log.i("Option", "start quiz " + quizId + ": apiUrl=" + apiUrl + " user=" + userUuid
                + " token=" + (apiToken != null && !apiToken.isEmpty() ? "given" : "none"));
    }
}
