/*
 * Binds the views of an answer row's holder from an inflated row and clears them later. The
 * constructor looks up fifteen views in the source by id and stores them in the holder's public
 * fields. unbind nulls the same fields and drops the holder reference, and it can succeed only
 * once per binding object.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_answer_childern_forum$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder so unbind can reach it; null marks the binding as already cleared.
   */
  private Adapter_answer_childern_forum.ItemViewHolder target;

  @UiThread
  public Adapter_answer_childern_forum$ItemViewHolder_ViewBinding(
      Adapter_answer_childern_forum.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    // The bottom attachment container is kept as a plain View, so no class check is made for it.
    target.clBottomView = Utils.findRequiredView(source, R.id.clBottomView, "field 'clBottomView'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.tvDetailsUser = Utils.findRequiredViewAsType(source, R.id.tvDetailsUser, "field 'tvDetailsUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_answer_childern_forum.ItemViewHolder target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_admin = null;
    target.tv_name = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.tv_date = null;
    target.tv_desc = null;
    target.tvStatusText = null;
    target.clBottomView = null;
    target.ivIcon = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.tvPlay = null;
    target.tvDetailsUser = null;
  }
}
