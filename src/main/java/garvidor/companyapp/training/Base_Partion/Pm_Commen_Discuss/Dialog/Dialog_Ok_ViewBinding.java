/*
 * Connects Dialog_Ok to its views. The constructor stores the message view in the activity's after
 * field and routes taps on the return button to tv_return. unbind reverses both and may run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private Dialog_Ok target;

  /**
   * Kept only so unbind can remove the return button's click listener.
   */
  private View view7f0a07a6;

  @UiThread
  public Dialog_Ok_ViewBinding(Dialog_Ok target) {
    // Searches the activity's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_ViewBinding(final Dialog_Ok target, View source) {
    this.target = target;

    View view;
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    // Throws if the layout has no tv_return view, failing at bind time rather than on the first
    // tap.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    view7f0a07a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.after = null;

    view7f0a07a6.setOnClickListener(null);
    view7f0a07a6 = null;
  }
}
