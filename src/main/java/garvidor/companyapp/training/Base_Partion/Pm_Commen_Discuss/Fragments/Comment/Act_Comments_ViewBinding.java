/*
 * Binds Act_Comments to its views: it stores the title view in tv_title and sends taps on iv_back
 * to Back(). unbind clears the field and the listener and may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Comments_ViewBinding implements Unbinder {
  private Act_Comments target;

  /**
   * Back icon view, kept so unbind can remove its listener.
   */
  private View view7f0a02c9;

  @UiThread
  public Act_Comments_ViewBinding(Act_Comments target) {
    // Binds against the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Comments_ViewBinding(final Act_Comments target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if the layout lacks iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Comments target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
  }
}
