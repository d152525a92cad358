/*
 * Routes a click to one of three static handlers on Act_UploadMessageAllTypeFile, picked by an
 * action code fixed at construction, so one listener class can serve several views of that
 * activity.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.view.View;

public final class UploadMessageClickListener implements View.OnClickListener {
    public final int action;
    public final Act_UploadMessageAllTypeFile activity;

    public UploadMessageClickListener(Act_UploadMessageAllTypeFile continst2, int i) {
        this.action = i;
        this.activity = continst2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 picks the discuss handler and 1 the exercise handler; every other value, negative
        // ones included, falls to the comment handler.
        switch (this.action) {
            case 0:
                Act_UploadMessageAllTypeFile.invokeDiscussRule(this.activity, view);
                return;
            case 1:
                Act_UploadMessageAllTypeFile.invokeExerciseRule(this.activity, view);
                return;
            default:
                Act_UploadMessageAllTypeFile.invokeCommentRule(this.activity, view);
                return;
        }
    }
}
