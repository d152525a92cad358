/*
 * Binds the nine views of one Adapter_Shop row to its holder's fields with Butterknife. The
 * constructor finds each id inside source, checks its type and stores it on the holder, and unbind
 * nulls each of them. findRequiredViewAsType throws with the quoted field name when an id is
 * missing or its view has another type. The layout therefore has to keep every one of these ids
 * with the listed widget class.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Shop$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Shop.ViewHolder target;

  @UiThread
  public Adapter_Shop$ViewHolder_ViewBinding(Adapter_Shop.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.tv_takhfif = Utils.findRequiredViewAsType(source, R.id.tv_takhfif, "field 'tv_takhfif'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_discount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'iv_discount'", ImageView.class);
    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
    // This field does not share its id's name: cl_Item_click is filled from R.id.layout_clickable,
    // while cl_Item comes from R.id.cl_Item.
    target.cl_Item_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_Item_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Shop.ViewHolder target = this.target;
    // Reading target and then nulling it makes unbind one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_price_discount = null;
    target.tv_takhfif = null;
    target.tv_price = null;
    target.iv_discount = null;
    target.cl_Item = null;
    target.cl_Item_click = null;
  }
}
