/*
 * Sends a row click to one of six static handlers on Adapter_Comment, passing the row position and
 * the view; an action code fixed at construction picks the handler.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class CommentPositionClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_Comment adapter;
    public final int position;

    /**
     * The second argument is the position and the third is the action code, even though the fields
     * are assigned in the other order.
     */
    public CommentPositionClickListener(Adapter_Comment continst2, int i, int i2) {
        this.action = i2;
        this.adapter = continst2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 select the admin voice, video and image handlers, and 3 and 4 the non-admin
        // voice and video ones; any other value goes to onImageClick.
        switch (this.action) {
            case 0:
                Adapter_Comment.onAdminVoiceClick(this.adapter, this.position, view);
                return;
            case 1:
                Adapter_Comment.onAdminVideoClick(this.adapter, this.position, view);
                return;
            case 2:
                Adapter_Comment.onAdminImageClick(this.adapter, this.position, view);
                return;
            case 3:
                Adapter_Comment.onVoiceClick(this.adapter, this.position, view);
                return;
            case 4:
                Adapter_Comment.onVideoClick(this.adapter, this.position, view);
                return;
            default:
                Adapter_Comment.onImageClick(this.adapter, this.position, view);
                return;
        }
    }
}
