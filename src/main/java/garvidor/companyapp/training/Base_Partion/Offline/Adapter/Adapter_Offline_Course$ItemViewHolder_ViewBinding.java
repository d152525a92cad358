/*
 * Binds the four views of an Adapter_Offline_Course row with Butterknife: the image, the title,
 * the count text and the clickable RelativeLayout. The constructor finds each id in source and
 * assigns it to the holder, and unbind nulls the same fields. A missing id or a wrong widget type
 * throws an exception that names the field.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Offline_Course$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Offline_Course.ItemViewHolder target;

  @UiThread
  public Adapter_Offline_Course$ItemViewHolder_ViewBinding(Adapter_Offline_Course.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rl_Item = Utils.findRequiredViewAsType(source, R.id.rl_Item, "field 'rl_Item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Offline_Course.ItemViewHolder target = this.target;
    // unbind may run only once. After the first call target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_count = null;
    target.rl_Item = null;
  }
}
