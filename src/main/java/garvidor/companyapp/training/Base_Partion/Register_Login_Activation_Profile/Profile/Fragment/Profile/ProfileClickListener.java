/*
 * Routes a click to one of six static Frg_Profile handlers, chosen by the position fixed at
 * construction, so one listener class serves several views with each instance bound to a single
 * action.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {

    public final int position;
    public final Frg_Profile fragment;

    public ProfileClickListener(Frg_Profile fragment, int position) {
        this.position = position;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                Frg_Profile.confirmDeletePhoto(this.fragment, view);
                return;
            case 1:
                Frg_Profile.dismissDeleteDialog(this.fragment, view);
                return;
            case 2:
                Frg_Profile.startSharedTrain(this.fragment, view);
                return;
            case 3:
                Frg_Profile.openRuleDialog(this.fragment, view);
                return;
            case 4:
                Frg_Profile.confirmCancelUpload(this.fragment, view);
                return;
            // Any position other than 0 to 4 falls here, including negatives; for example, a
            // listener built with position 7 calls dismissUploadDialog.
            default:
                Frg_Profile.dismissUploadDialog(fragment, view);
        }
    }
}
