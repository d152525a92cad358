/*
 * Binds the six views of one story row into an Adapter_Story.ItemViewHolder and clears them again.
 * The constructor looks up each view by its resource id inside the row's root view and stores it
 * in the matching public holder field, and unbind nulls the same fields. Unbind may run only once
 * per binding, because it drops its own target reference first.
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

public class Adapter_Story$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Story.ItemViewHolder target;

  @UiThread
  public Adapter_Story$ItemViewHolder_ViewBinding(Adapter_Story.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the row layout must hold all six ids.
    target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
    target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.clOne = Utils.findRequiredViewAsType(source, R.id.clOne, "field 'clOne'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Story.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imge = null;
    target.clClick = null;
    target.root = null;
    target.clContent = null;
    target.clOne = null;
    target.tvTitle = null;
  }
}
