/*
 * Connects a device dialog to its views: it fills the dialog's list and loading-indicator fields
 * and sends taps on the cancel control to the dialog's tv_cancel method. unbind undoes all of this
 * exactly once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Device_ViewBinding implements Unbinder {
  private Dialog_Device target;

  private View tvCancelView;

  @UiThread
  public Dialog_Device_ViewBinding(Dialog_Device target) {
    // Searches from the window's decor view, so the dialog's content must already be inflated, or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Device_ViewBinding(final Dialog_Device target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    // Kept so unbind can remove the click listener it attaches next.
    tvCancelView = view;
    // The debouncing listener drops a tap that comes straight after another one, so a double tap
    // calls tv_cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Device target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pb_loading = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
