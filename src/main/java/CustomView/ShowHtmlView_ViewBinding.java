/*
 * Binding object that ButterKnife.bind locates for ShowHtmlView by the target class name: its
 * constructor looks up three required views under source and stores them in the target's fields,
 * and unbind clears them.
 */
package CustomView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ShowHtmlView_ViewBinding implements Unbinder {
  private ShowHtmlView target;

  @UiThread
  public ShowHtmlView_ViewBinding(ShowHtmlView target) {
    // Searches for the views inside the target view itself.
    this(target, target);
  }

  @UiThread
  public ShowHtmlView_ViewBinding(ShowHtmlView target, View source) {
    this.target = target;

    target.ll_desc = Utils.findRequiredView(source, R.id.ll_desc, "field 'll_desc'");
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tv_more_desc, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredView(source, R.id.llbutton_toggle, "field 'button_toggle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHtmlView target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_desc = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
  }
}
