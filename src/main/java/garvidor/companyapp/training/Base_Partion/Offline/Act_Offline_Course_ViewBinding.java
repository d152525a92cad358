/*
 * Connects Act_Offline_Course to its layout. The constructor first lets ActBase_ViewBinding bind
 * the base screen, then looks up the list, empty-message and title views by id and wires the back
 * icon to onClickBack. unbind undoes this in reverse order, clearing this class's fields and
 * listener before it calls the base unbind.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Offline_Course_ViewBinding extends ActBase_ViewBinding {
  private Act_Offline_Course target;

  /**
   * view7f0a02c9 keeps the back icon so unbind can remove its listener.
   */
  private View view7f0a02c9;

  @UiThread
  public Act_Offline_Course_ViewBinding(Act_Offline_Course target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Course_ViewBinding(final Act_Offline_Course target, View source) {
    super(target, source);

    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view7f0a02c9 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession.
    view7f0a02c9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Offline_Course target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;

    super.unbind();
  }
}
