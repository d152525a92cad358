// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.utils.manager;

import android.app.Dialog;
import android.view.View;

import com.garvidor.barexamlibrary.interfaces.OnClickListener;

public class DialogManager {
    /** A dialog button: closes the dialog and passes the click on. */
    public static void onDialogButtonClick(Dialog dialog, OnClickListener listener, View view) {
        dialog.dismiss();
        listener.onClick();
    }
}
