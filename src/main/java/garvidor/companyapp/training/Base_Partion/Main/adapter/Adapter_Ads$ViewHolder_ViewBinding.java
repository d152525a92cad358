/*
 * Looks up the four views of an Adapter_Ads.ViewHolder by id in the given root view and assigns
 * them to its fields, then clears those fields on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import CustomView.TextImageView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Ads$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Ads.ViewHolder target;

  @UiThread
  public Adapter_Ads$ViewHolder_ViewBinding(Adapter_Ads.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", FrameLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextImageView.class);
    target.cl_border = Utils.findRequiredViewAsType(source, R.id.cl_border, "field 'cl_border'", FrameLayout.class);
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Ads.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_click = null;
    target.tv_name = null;
    target.cl_border = null;
    target.cl_bg = null;
  }
}
