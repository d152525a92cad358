/*
 * Click listener that forwards a click, together with the fragment and the DialogText captured at
 * construction, to a static Frg_Training dispatch method chosen by mode: mode 0 goes to the
 * payment handler, and any other value goes to the subscription handler.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.Dialog.DialogText;

public final class TrainingDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Frg_Training fragment;
    /**
     * Passed unchanged to whichever dispatch method runs, so both handlers act on the same dialog
     * instance.
     */
    public final DialogText dialogText;

    public TrainingDialogClickListener(Frg_Training message, DialogText message2, int classType) {
        this.mode = classType;
        this.fragment = message;
        this.dialogText = message2;
    }

    @Override 
    public final void onClick(View p1) {
        switch (this.mode) {
            case 0: 
                Frg_Training.dispatchTvPaymentClick(this.fragment, this.dialogText, p1);
                return;
            default: 
                Frg_Training.dispatchTvSubscriptionClick(this.fragment, this.dialogText, p1);
                return;
        }
    }
}
