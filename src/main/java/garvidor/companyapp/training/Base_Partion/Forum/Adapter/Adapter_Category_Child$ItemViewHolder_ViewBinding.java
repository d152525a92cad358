/*
 * Copies the title text view and the root ConstraintLayout of one Adapter_Category_Child row into
 * its ItemViewHolder. unbind() nulls both fields and rejects a repeated call.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category_Child$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category_Child.ItemViewHolder target;

  @UiThread
  public Adapter_Category_Child$ItemViewHolder_ViewBinding(Adapter_Category_Child.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The root must really be a ConstraintLayout; any other layout type with this id fails the
    // cast at bind time.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Child.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.root = null;
  }
}
