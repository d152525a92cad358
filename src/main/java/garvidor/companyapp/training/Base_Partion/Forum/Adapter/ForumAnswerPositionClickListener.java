/*
 * Sends a click to one of four static handlers on the answer adapter, passing the adapter and the
 * row position captured at construction. Action 0 calls confirmStopVoice, 1 calls onVoiceClick, 2
 * calls openVideo, and any other value calls openImage.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class ForumAnswerPositionClickListener implements View.OnClickListener {
    public final Adapter_answer_childern_forum adapter;
    public final int position;
    public final int action;

    public ForumAnswerPositionClickListener(Adapter_answer_childern_forum adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: Adapter_answer_childern_forum.confirmStopVoice(adapter, position, v); break;
            case 1: Adapter_answer_childern_forum.onVoiceClick(adapter, position, v); break;
            case 2: Adapter_answer_childern_forum.openVideo(adapter, position, v); break;
            // Every code outside 0 to 2 reaches openImage.
            default: Adapter_answer_childern_forum.openImage(adapter, position, v); break;
        }
    }
}
