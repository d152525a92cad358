/*
 * Binds the fifteen views of one exercise row to the fields of an ItemViewHolder and later
 * releases them. The constructor looks each view up by id inside the row's root view and stores it
 * on the holder. unbind drops the holder reference first and then clears every field, so a binding
 * can be undone exactly once.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ExerciseSingleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private ExerciseSingleAdapter.ItemViewHolder target;

  /**
   * Must run on the main thread, since it touches the row's views directly.
   */
  @UiThread
  public ExerciseSingleAdapter$ItemViewHolder_ViewBinding(ExerciseSingleAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the layout lacks the id, the call throws and names the field in
    // its message, so the layout and the holder's fields must stay in step.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    // These views are stored as plain View, so no widget type is checked for them.
    target.clFileContainer = Utils.findRequiredView(source, R.id.clFileContainer, "field 'clFileContainer'");
    target.ivIconTypeFile = Utils.findRequiredViewAsType(source, R.id.ivIconTypeFile, "field 'ivIconTypeFile'", ImageView.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.vLeft = Utils.findRequiredView(source, R.id.vLeft, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.vRight, "field 'vRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSingleAdapter.ItemViewHolder target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvName = null;
    target.tvStatusText = null;
    target.tvTime = null;
    target.tvTitleImage = null;
    target.cvItem = null;
    target.tvText = null;
    target.clFileContainer = null;
    target.ivIconTypeFile = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.tvPlay = null;
    target.tvTitle = null;
    target.vLeft = null;
    target.vRight = null;
  }
}
