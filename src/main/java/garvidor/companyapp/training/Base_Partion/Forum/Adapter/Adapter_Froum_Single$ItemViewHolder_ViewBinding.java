/*
 * Connects each view field of Adapter_Froum_Single.ItemViewHolder to its view in an inflated row,
 * and clears those fields again on unbind. The constructor looks up every id under source through
 * ButterKnife's Utils, which throws if a required view is missing or has the wrong type. unbind
 * nulls each field and drops the target, so the holder no longer points at those views. unbind
 * must be called at most once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Froum_Single$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null marks the bindings as
   * already cleared.
   */
  private Adapter_Froum_Single.ItemViewHolder target;

  @UiThread
  public Adapter_Froum_Single$ItemViewHolder_ViewBinding(Adapter_Froum_Single.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tvDetailsUser = Utils.findRequiredViewAsType(source, R.id.tvDetailsUser, "field 'tvDetailsUser'", TextView.class);
    target.tv_ansewer = Utils.findRequiredViewAsType(source, R.id.tv_ansewer, "field 'tv_ansewer'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    // clBottomView is declared as a plain View, so it is looked up without a type cast.
    target.clBottomView = Utils.findRequiredView(source, R.id.clBottomView, "field 'clBottomView'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Froum_Single.ItemViewHolder target = this.target;
    // A second unbind finds target null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_desc = null;
    target.tvDetailsUser = null;
    target.tv_ansewer = null;
    target.tv_dislike = null;
    target.tv_like = null;
    target.tvStatusText = null;
    target.rv_answer = null;
    target.progress_dislike = null;
    target.progress_like = null;
    target.clBottomView = null;
    target.ivIcon = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.tvPlay = null;
  }
}
