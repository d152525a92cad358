/*
 * Forwards a click, with a row position and the view, to a static method of Adapter_Froum_Single
 * chosen by the action code: 0 opens answer creation, 1 plays the voice comment, 2 opens the video
 * player, 3 opens the image viewer, and any other value stops the service and plays the voice.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class SingleForumPositionClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_Froum_Single adapter;
    public final int position;

    /**
     * The position argument comes before the action code in this constructor.
     */
    public SingleForumPositionClickListener(Adapter_Froum_Single adapter, int i, int directAccess) {
        this.action = directAccess;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Adapter_Froum_Single.openAnswerCreate(this.adapter, this.position, view);
                return;
            case 1:
                Adapter_Froum_Single.playVoiceComment(this.adapter, this.position, view);
                return;
            case 2:
                Adapter_Froum_Single.openVideoPlayer(this.adapter, this.position, view);
                return;
            case 3:
                Adapter_Froum_Single.openImageViewer(this.adapter, this.position, view);
                return;
            default:
                Adapter_Froum_Single.stopServiceAndPlayVoice(this.adapter, this.position, view);
                return;
        }
    }
}
