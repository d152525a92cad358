/*
 * Binds the activation screen's views and clicks in the ButterKnife style. The constructor looks
 * up each view id in the given root, checks its type and writes it into Act_Activation's public
 * fields. It also attaches debouncing click listeners that call tv_submit and cl_changeNumber.
 * unbind reverses this, so it must run at most once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.PinEntryEditText;
import garvidor.companyapp.training.R;

public class Act_Activation_ViewBinding implements Unbinder {
    private Act_Activation target;

    /**
     * These keep the clickable views so that unbind can detach their listeners.
     */
    private View viewTvSubmit;

    private View viewClChangeNumber;

    @UiThread
    public Act_Activation_ViewBinding(Act_Activation target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Activation_ViewBinding(final Act_Activation target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field it was meant for.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
        target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile_activation, "field 'tv_user_mobile'", CustomTextView.class);
        target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", CustomTextView.class);
        target.pinEntry = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'pinEntry'", PinEntryEditText.class);
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
        // The tv_submit view fills the tv_login field and also carries the submit click.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_login' and method 'tv_submit'");
        target.tv_login = Utils.castView(view, R.id.tv_submit, "field 'tv_login'", CustomTextView.class);
        viewTvSubmit = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the current one
        // finishes dispatching, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_submit();
            }
        });
        target.cl_submit = Utils.findRequiredViewAsType(source, R.id.cl_submit, "field 'cl_submit'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_changeNumber, "method 'cl_changeNumber'");
        viewClChangeNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cl_changeNumber();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Activation target = this.target;
        // Clearing the target first makes a second unbind call throw instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_top = null;
        target.iv_logo = null;
        target.nested = null;
        target.tv_user_mobile = null;
        target.tv_timer = null;
        target.pinEntry = null;
        target.pb_submit = null;
        target.tv_login = null;
        target.cl_submit = null;

        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewClChangeNumber.setOnClickListener(null);
        viewClChangeNumber = null;
    }
}
