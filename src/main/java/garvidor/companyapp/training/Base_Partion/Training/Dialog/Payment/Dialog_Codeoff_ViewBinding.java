/*
 * Butter Knife binding for Dialog_Codeoff that looks up each annotated view in a source view,
 * casts it and stores it in the target's fields. It wires debouncing click listeners that call
 * tvNext, tvOkOff and iv_exit. The constructor must run after the layout is set. unbind reverses
 * the work once: it nulls the fields and removes the listeners.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoff_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private Dialog_Codeoff target;

    /**
     * Kept only so unbind can detach the click listeners again.
     */
    private View ivExitView;
    private View tvNextView;
    private View tvOkOffView;

    @UiThread
    public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
        // Binds against the window's decor view, so setContentView must already have run or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted
        // description names the field or method in the error.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener drops further taps that arrive while a click is still being
        // handled, so one tap calls tvNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvNext(v);
            }
        });
        target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
        target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
        target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
        target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
        target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
        tvOkOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvOkOff(v);
            }
        });
        target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
        target.tv_discount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
        target.llDiscountAble = Utils.findRequiredView(source, R.id.llDiscountAble, "field 'llDiscountAble'");
        target.ivTopImage = Utils.findRequiredView(source, R.id.ivTopImage, "field 'ivTopImage'");
        target.checkboxHasCode = Utils.findRequiredViewAsType(source, R.id.checkboxHasCode, "field 'checkboxHasCode'", CheckBox.class);
        // iv_exit only has a click method and no field, so the view is kept only in ivExitView.
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
        ivExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_exit(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Codeoff target = this.target;
        // Calling unbind twice throws; target is cleared before the fields so that this check
        // works.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.tvPrice = null;
        target.tvNext = null;
        target.tvPersentOff = null;
        target.tvPriceOff = null;
        target.pb_payment = null;
        target.edtOff = null;
        target.tvOkOff = null;
        target.pb_do = null;
        target.tv_discount = null;
        target.llDiscountAble = null;
        target.ivTopImage = null;
        target.checkboxHasCode = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvOkOffView.setOnClickListener(null);
        tvOkOffView = null;
        ivExitView.setOnClickListener(null);
        ivExitView = null;
    }
}
