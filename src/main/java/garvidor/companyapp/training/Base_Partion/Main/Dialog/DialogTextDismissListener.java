package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

/**
 * Dismiss listener for DialogText.
 */
class DialogTextDismissListener implements View.OnClickListener {

    public DialogText dialogText;

    @Override
    public void onClick(View v) {
        // Dismiss the dialog when the listener is triggered
        dialogText.dialog.dismiss();
    }
}
