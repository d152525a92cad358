/*
 * Connects Act_Login's annotated fields and click methods to views found by id under a root view,
 * and undoes that on unbind. The constructor looks up each view, casts it to the field type, and
 * gives the two clickable views debounced listeners that call tv_submit and tvRulesCafebazaar on
 * the target. It keeps those two views so unbind can detach their listeners after clearing the
 * target's fields.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.SearchableSpinner;
import garvidor.companyapp.training.R;

public class Act_Login_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private Act_Login target;

  private View tvSubmitView;
  private View tvRulesCafebazaarView;

  @UiThread
  public Act_Login_ViewBinding(Act_Login target) {
    // Uses the window's decor view as the root for every lookup, so this has to run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Login_ViewBinding(final Act_Login target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", SearchableSpinner.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'ed_phone'", EditText.class);
    // For clickable views the raw view is found first, so the same instance can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call tv_submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvRulesCafebazaar, "field 'tvRulesCafebazaar' and method 'tvRulesCafebazaar'");
    target.tvRulesCafebazaar = Utils.castView(view, R.id.tvRulesCafebazaar, "field 'tvRulesCafebazaar'", TextView.class);
    tvRulesCafebazaarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRulesCafebazaar();
      }
    });
    // clRule and tvRule are bound as plain View, so no cast is done.
    target.clRule = Utils.findRequiredView(source, R.id.clRule, "field 'clRule'");
    target.tvRule = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule'");
    target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind call fail at the check above.
    this.target = null;

    target.iv_top = null;
    target.iv_logo = null;
    target.nested = null;
    target.spinner = null;
    target.tvCode = null;
    target.ed_phone = null;
    target.tv_submit = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.pb_submit = null;
    target.tvRulesCafebazaar = null;
    target.clRule = null;
    target.tvRule = null;
    target.checkboxRule = null;

    // Removing the listeners drops the anonymous classes' references to the target before the view
    // fields are cleared.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvRulesCafebazaarView.setOnClickListener(null);
    tvRulesCafebazaarView = null;
  }
}
