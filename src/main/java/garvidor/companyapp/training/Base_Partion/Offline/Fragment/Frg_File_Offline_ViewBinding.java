/*
 * ButterKnife binding for Frg_File_Offline that fills its list and empty-state text fields from
 * the inflated view and clears them on unbind. Either lookup throws if its id is missing or the
 * view has another type.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_File_Offline_ViewBinding implements Unbinder {
  private Frg_File_Offline target;

  @UiThread
  public Frg_File_Offline_ViewBinding(Frg_File_Offline target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_File_Offline target = this.target;
    // Unbinding twice is rejected, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
  }
}
