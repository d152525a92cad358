/*
 * Sends a click to one of three static handlers on Adapter_Comment, chosen by the action code
 * given at construction.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class CommentClickListener implements View.OnClickListener {
    public final Adapter_Comment adapter;
    public final int action;

    public CommentClickListener(Adapter_Comment continst2, int i) {
        this.action = i;
        this.adapter = continst2;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to onCancelDialogClick, 1 to onLoginClick, and every other value to
        // onCancelVoiceDialogClick.
        switch (this.action) {
            case 0:
                Adapter_Comment.onCancelDialogClick(this.adapter, view);
                return;
            case 1:
                Adapter_Comment.onLoginClick(this.adapter, view);
                return;
            default:
                Adapter_Comment.onCancelVoiceDialogClick(this.adapter, view);
                return;
        }
    }
}
