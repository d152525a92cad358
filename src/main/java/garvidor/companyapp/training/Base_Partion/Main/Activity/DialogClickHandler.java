/*
 * Routes a dialog button click to one of two Act_Main static callbacks, picked by the action code
 * fixed at construction, and passes along the activity, the dialog and the clicked button.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.DialogInterface;

/**
 * Click handler for Act_Main dialog buttons; the action selects the Act_Main callback.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int action;
    public final Act_Main main;

    public DialogClickHandler(Act_Main main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only action 0 reaches the notification-permission callback; any other value, negatives
        // included, goes to the settings callback.
        if (action == 0) {
            Act_Main.onNotificationPermissionClick(main, dialog, which);
        } else {
            Act_Main.onOpenSettingsClick(main, dialog, which);
        }
    }
}
