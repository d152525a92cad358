/*
 * Same dispatch as the answer-row like listener, but for Adapter_Froum_Single. It captures
 * adapter, position and holder once, then calls onLikeClick when the action is 0 and
 * onDislikeClick for every other action value.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class ForumSingleItemClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_Froum_Single adapter;
    public final int position;
    public final Adapter_Froum_Single.ItemViewHolder holder;

    public ForumSingleItemClickListener(Adapter_Froum_Single adapter, int position, Adapter_Froum_Single.ItemViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The position passed on is the one fixed at construction, not re-read from the holder.
        switch (action) {
            case 0: Adapter_Froum_Single.onLikeClick(adapter, position, holder, v); break;
            default: Adapter_Froum_Single.onDislikeClick(adapter, position, holder, v); break;
        }
    }
}
