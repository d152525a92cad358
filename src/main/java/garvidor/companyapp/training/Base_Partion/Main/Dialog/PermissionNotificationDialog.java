/*
 * Untitled dialog with a transparent window background whose single submit button runs the
 * listener passed to the two-argument constructor; setOkText changes that button's label.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class PermissionNotificationDialog extends Dialog {
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;

    public Dialog dialog;

    /**
     * Only calls super: no layout is set and tvSubmit is not bound.
     */
    public PermissionNotificationDialog(@NonNull Context context) {
        super(context);
    }
    public PermissionNotificationDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        // Window features must be requested before setContentView, and Android throws if that
        // order is broken.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_permission_notification);
        ButterKnife.bind(this);

        // Self-reference that DismissOnClickListener reads through owner.dialog.
        dialog = this;
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        tvSubmit.setOnClickListener(onClickListener);

    }

    public void init(){

    }

    public void setOkText(String okText) {
        tvSubmit.setText(okText);
    }

}
