/*
 * Connects the slider item holder's three fields to views found by id in a row, and clears them
 * again on unbind. The constructor throws if a required id is missing or has the wrong type.
 * unbind nulls target before clearing the fields, so a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Slider$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Slider.ItemViewHolder target;

  @UiThread
  public Adapter_Slider$ItemViewHolder_ViewBinding(Adapter_Slider.ItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.linMain = Utils.findRequiredView(source, R.id.linMain, "field 'linMain'");
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.imageCover, "field 'imageCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Slider.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.linMain = null;
    target.imageCover = null;
  }
}
