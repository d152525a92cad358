/*
 * Connects an Adapter_Answer.ItemViewHolder to the views of one inflated answer row. The
 * constructor looks up eight views in source by id, casts each one to its field's type and stores
 * it on the holder. unbind later clears those fields. The holder is kept in target between the two
 * calls, so unbind must follow construction and can succeed only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Answer$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Answer.ItemViewHolder target;

  @UiThread
  public Adapter_Answer$ItemViewHolder_ViewBinding(Adapter_Answer.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the row layout lacks the id or the
    // view there has a different type, so a layout change surfaces here at bind time.
    target.cl_play_video = Utils.findRequiredViewAsType(source, R.id.cl_play_video, "field 'cl_play_video'", ConstraintLayout.class);
    target.cl_play_voice = Utils.findRequiredViewAsType(source, R.id.cl_play_voice, "field 'cl_play_voice'", ConstraintLayout.class);
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    target.tv_play_voice = Utils.findRequiredViewAsType(source, R.id.tv_play_voice, "field 'tv_play_voice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Answer.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding is unusable from here on, and the local
    // copy keeps the holder reachable for the rest of this method.
    this.target = null;

    target.cl_play_video = null;
    target.cl_play_voice = null;
    target.iv_admin = null;
    target.tv_content = null;
    target.tv_date = null;
    target.tv_name = null;
    target.tv_play_video = null;
    target.tv_play_voice = null;
  }
}
