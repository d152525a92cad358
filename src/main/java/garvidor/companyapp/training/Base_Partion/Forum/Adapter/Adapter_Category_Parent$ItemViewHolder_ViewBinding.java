/*
 * Connects the three view fields of Adapter_Category_Parent.ItemViewHolder to their views by id,
 * and clears them again on unbind. ButterKnife.bind, called in that holder's constructor, locates
 * this class from the holder's class name.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import garvidor.companyapp.training.R;

public class Adapter_Category_Parent$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category_Parent.ItemViewHolder target;

  @UiThread
  public Adapter_Category_Parent$ItemViewHolder_ViewBinding(
      Adapter_Category_Parent.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view has a different type.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.expandable_layout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandable_layout'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Parent.ItemViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.tv_title = null;
    target.expandable_layout = null;
  }
}
