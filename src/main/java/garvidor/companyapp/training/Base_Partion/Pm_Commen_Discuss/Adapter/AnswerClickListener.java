/*
 * Captures an adapter, a row position and an action code when the listener is created, and on each
 * click routes to one of four static Adapter_Answer handlers.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

/**
 * Forwards a click for one answer row to Adapter_Answer: 0 video, 1 voice, 2 confirms stopping the
 * player, anything else cancels the dialog.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_Answer adapter;
    /**
     * position is fixed at construction, so if rows shift later this listener still reports the
     * old index.
     */
    public final int position;

    public AnswerClickListener(Adapter_Answer adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Adapter_Answer.onPlayVideoClick(this.adapter, this.position, view);
                return;
            case 1:
                Adapter_Answer.onPlayVoiceClick(this.adapter, this.position, view);
                return;
            case 2:
                Adapter_Answer.onConfirmStopClick(this.adapter, this.position, view);
                return;
            // Only this branch passes no position; for example, action 3 or -1 both end up here.
            default:
                Adapter_Answer.onCancelDialogClick(this.adapter, view);
        }
    }
}
