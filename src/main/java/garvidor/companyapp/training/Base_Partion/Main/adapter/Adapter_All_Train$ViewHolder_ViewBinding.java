/*
 * Binds the views of one Adapter_All_Train row to its holder's fields with Butterknife. The
 * constructor looks up each id inside source, checks its type and stores it on the holder; unbind
 * clears those fields again. findRequiredViewAsType fails with an exception that names the field
 * when an id is missing or its view has another type. The quoted text passed with each id exists
 * only for that message.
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

public class Adapter_All_Train$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_All_Train.ViewHolder target;

  @UiThread
  public Adapter_All_Train$ViewHolder_ViewBinding(Adapter_All_Train.ViewHolder target, View source) {
    this.target = target;

    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The field name differs from its id here. cl_click is filled from R.id.layout_clickable, so
    // renaming either side must keep this pairing.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_All_Train.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw at this check. A cleared
    // binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_train = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_price = null;
    target.cl_click = null;
    target.cl_Item = null;
    target.tv_display_price = null;
  }
}
