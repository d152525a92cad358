/*
 * Click listener that forwards the click to one of two static dispatch methods on Frg_Training,
 * chosen by the mode fixed at construction: mode 0 goes to the dialog's OK handler, and any other
 * value goes to the cancel handler.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;

public final class TrainingClickListener implements View.OnClickListener {
    public final int mode;
    public final Frg_Training fragment;

    public TrainingClickListener(Frg_Training message, int classType) {
        this.mode = classType;
        this.fragment = message;
    }

    @Override 
    public final void onClick(View p1) {
        switch (this.mode) {
            case 0: 
                Frg_Training.dispatchShowDialogOkClick(this.fragment, p1);
                return;
            default: 
                Frg_Training.dispatchShowDialogCancelClick(this.fragment, p1);
                return;
        }
    }
}
