/*
 * Wires Dialog_EditProfile to its layout. The constructor finds each required view by id, assigns
 * it to the activity's public field and attaches click listeners that call the activity's
 * handlers, and unbind undoes all of it. The one-argument constructor uses the window's decor view
 * as root, so setContentView must already have run. The listeners are DebouncingOnClickListener
 * instances, which ignore a click that comes before the previous one's handling has been
 * re-enabled. Each clickable view is also kept in its own field so unbind can detach its listener.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_EditProfile_ViewBinding implements Unbinder {
  private Dialog_EditProfile target;

  private View view7f0a07bb;

  private View view7f0a0710;

  private View view7f0a0494;

  private View view7f0a0493;

  private View view7f0a02c9;

  @UiThread
  public Dialog_EditProfile_ViewBinding(Dialog_EditProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_EditProfile_ViewBinding(final Dialog_EditProfile target, View source) {
    this.target = target;

    View view;
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    // The same view serves as field and click target, so the message names both uses when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a07bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs the activity's submit handler, which checks the network and fields before any
        // request.
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'tv_cancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f0a0710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
    target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", RadioButton.class);
    view7f0a0494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
    target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", RadioButton.class);
    view7f0a0493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    // The back view gets a listener but no activity field; it is kept only here so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_EditProfile target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_root = null;
    target.tv_title = null;
    target.et_name = null;
    target.et_family = null;
    target.tv_submit = null;
    target.tv_cancel = null;
    target.cl_main = null;
    target.radio_woman = null;
    target.radio_man = null;
    target.pb_fav = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f0a07bb.setOnClickListener(null);
    view7f0a07bb = null;
    view7f0a0710.setOnClickListener(null);
    view7f0a0710 = null;
    view7f0a0494.setOnClickListener(null);
    view7f0a0494 = null;
    view7f0a0493.setOnClickListener(null);
    view7f0a0493 = null;
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
  }
}
