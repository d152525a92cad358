/*
 * One listener class serves both the like and the dislike button of an answer row. The adapter,
 * row position and view holder are captured when the listener is built, and the action code picks
 * onLikeClick for 0 or onDislikeClick for any other value.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class ForumAnswerHolderClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_answer_childern_forum adapter;
    /**
     * Final and read only on click, so the handler gets the index the row had when this listener
     * was created, not its current one.
     */
    public final int position;
    public final Adapter_answer_childern_forum.ItemViewHolder holder;

    public ForumAnswerHolderClickListener(Adapter_answer_childern_forum adapter, int position, Adapter_answer_childern_forum.ItemViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: Adapter_answer_childern_forum.onLikeClick(adapter, position, holder, v); break;
            default: Adapter_answer_childern_forum.onDislikeClick(adapter, position, holder, v); break;
        }
    }
}
