/*
 * Sends a view click to one of three static handlers on the answer adapter, chosen by the action
 * code fixed at construction: 0 calls confirmLogin, 1 calls dismissLoginDialog, and any other
 * value calls dismissDialog.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class ForumAnswerClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_answer_childern_forum adapter;

    public ForumAnswerClickListener(Adapter_answer_childern_forum adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: Adapter_answer_childern_forum.confirmLogin(adapter, v); break;
            case 1: Adapter_answer_childern_forum.dismissLoginDialog(adapter, v); break;
            // Any code other than 0 or 1 lands in this branch, negative values included.
            default: Adapter_answer_childern_forum.dismissDialog(adapter, v); break;
        }
    }
}
