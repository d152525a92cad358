/*
 * Connects Act_Offline_File to its layout after ActBase_ViewBinding has bound the base screen. It
 * looks up the tab bar, pager and title by id and wires the back icon to onClickBack through a
 * debouncing listener. unbind clears those fields and the listener and then calls the base unbind;
 * it may run only once, and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import garvidor.companyapp.training.Base_Partion.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Offline_File_ViewBinding extends ActBase_ViewBinding {
  private Act_Offline_File target;

  private View view7f0a02c9;

  @UiThread
  public Act_Offline_File_ViewBinding(Act_Offline_File target) {
    // Binds against the decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_File_ViewBinding(final Act_Offline_File target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if the layout lacks iv_back, since this method binding is required.
    view7f0a02c9 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a02c9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Offline_File target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tv_title = null;

    // The listener is removed before the reference is dropped, so the back icon no longer calls
    // into the released activity.
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;

    super.unbind();
  }
}
