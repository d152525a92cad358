/*
 * Binds one Adapter_ForumTab row: a title text, a comment view and the item's ConstraintLayout are
 * placed into the ViewHolder's fields. unbind() nulls them again and may run only once.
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

public class Adapter_ForumTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ForumTab.ViewHolder target;

  @UiThread
  public Adapter_ForumTab$ViewHolder_ViewBinding(Adapter_ForumTab.ViewHolder target, View source) {
    this.target = target;

    // The holder field is named title but is read from the tv_title id, so renaming either side
    // alone breaks the binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Bound as a plain View with no type check, so the layout may use any widget for view_comment.
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ForumTab.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view_comment = null;
    target.cl_item = null;
  }
}
