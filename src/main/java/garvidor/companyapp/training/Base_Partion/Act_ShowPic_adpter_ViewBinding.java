/*
 * Binds the gallery activity's ViewPager and counter text by id into its fields, and routes taps
 * on iv_back through a debouncing listener to onClickBack. The lookups search the window's decor
 * view, so binding must follow setContentView, as onCreate does. unbind clears the fields and
 * detaches the back listener.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_ShowPic_adpter_ViewBinding implements Unbinder {
  private Act_ShowPic_adpter target;

  private View viewIvBack;

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(Act_ShowPic_adpter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(final Act_ShowPic_adpter target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ShowPic_adpter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind is refused by the check above.
    this.target = null;

    target.viewPager = null;
    target.tvCount = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
