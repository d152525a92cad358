/*
 * Binds the two views of a course row holder, an image and a title, to the holder's fields by
 * resource id, and clears them again on unbind. The constructor fails fast if either id is missing
 * from the row layout, so the layout and the holder must change together.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Courses$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Courses.ViewHolder target;

  @UiThread
  public Adapter_Courses$ViewHolder_ViewBinding(Adapter_Courses.ViewHolder target, View source) {
    this.target = target;

    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Courses.ViewHolder target = this.target;
    // A second unbind call stops here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course = null;
    target.tv_title = null;
  }
}
