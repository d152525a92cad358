/*
 * Forwards a click to one of three static methods of Adapter_Froum_Single chosen by the action
 * code: 0 opens the login screen, 1 dismisses the login dialog, and any other value dismisses the
 * voice dialog.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class SingleForumClickListener implements View.OnClickListener {
    public final int action;
    public final Adapter_Froum_Single adapter;

    public SingleForumClickListener(Adapter_Froum_Single adapter, int directAccess) {
        this.action = directAccess;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Adapter_Froum_Single.openLoginScreen(this.adapter, view);
                return;
            case 1:
                Adapter_Froum_Single.dismissLoginDialog(this.adapter, view);
                return;
            default:
                Adapter_Froum_Single.dismissVoiceDialog(this.adapter, view);
                return;
        }
    }
}
