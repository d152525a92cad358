/*
 * Binds the views of one Adapter_Navigation_Drawer_Sub_Item row to its holder with Butterknife.
 * The constructor looks each id up in source, checks the type and assigns it; unbind nulls the
 * same four fields. A missing id, or a view of the wrong type, makes findRequiredViewAsType throw
 * an exception that names the field.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Navigation_Drawer_Sub_Item.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding(Adapter_Navigation_Drawer_Sub_Item.ViewHolder target, View source) {
    this.target = target;

    // Two ids are spelled differently from their fields: tvTitle comes from R.id.tvTitle and
    // tvContent from R.id.tv_Content. Both must be CustomTextView in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", CustomTextView.class);
    target.h_line = Utils.findRequiredViewAsType(source, R.id.h_line, "field 'h_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Navigation_Drawer_Sub_Item.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cl_parent = null;
    target.tvContent = null;
    target.h_line = null;
  }
}
