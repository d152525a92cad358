/*
 * Binder that assigns PermissionNotificationDialog's tvSubmit from a root view and nulls it on
 * unbind, refusing a second unbind with IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class PermissionNotificationDialog_ViewBinding implements Unbinder {
    private PermissionNotificationDialog target;

    @UiThread
    public PermissionNotificationDialog_ViewBinding(PermissionNotificationDialog target) {
        // Uses the dialog window's decor view, so the content view must already be set, as the
        // two-argument dialog constructor does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionNotificationDialog_ViewBinding(PermissionNotificationDialog target, View source) {
        this.target = target;

        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionNotificationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
    }
}
