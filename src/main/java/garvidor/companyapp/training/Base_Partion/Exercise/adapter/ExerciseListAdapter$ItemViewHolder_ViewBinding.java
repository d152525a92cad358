/*
 * Fills the eight view fields of an exercise list row holder by looking each one up by id in the
 * row's root view, and clears them all again in unbind.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ExerciseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ExerciseListAdapter.ItemViewHolder target;

  @UiThread
  public ExerciseListAdapter$ItemViewHolder_ViewBinding(ExerciseListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source, with the quoted field text
    // in the message, so a layout lacking any of these ids fails as soon as the holder is built.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    // This lookup has no cast, matching the holder's View-typed field.
    target.cvItem = Utils.findRequiredView(source, R.id.cvItem, "field 'cvItem'");
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseListAdapter.ItemViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitleImage = null;
    target.cvItem = null;
    target.tvText = null;
    target.tvTitle = null;
    target.tvStatusText = null;
  }
}
