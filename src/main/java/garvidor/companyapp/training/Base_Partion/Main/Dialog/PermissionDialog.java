/*
 * Dialog without a title bar that inflates dialog_permission and hands the caller's listener to
 * its tv_submit view.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import garvidor.companyapp.training.R;

public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        // Nothing here dismisses the dialog, so the supplied listener must do that itself if it
        // should close.
        findViewById(R.id.tv_submit).setOnClickListener(onClickListener);
    }
}
