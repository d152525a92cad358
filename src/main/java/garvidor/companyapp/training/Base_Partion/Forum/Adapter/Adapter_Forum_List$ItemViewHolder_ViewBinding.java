/*
 * Looks up each view of a forum list row by its resource id and stores it in the matching public
 * field of an Adapter_Forum_List.ItemViewHolder, and later clears those fields again. The
 * constructor fills every field at once from the row's root view. unbind may then run exactly
 * once, because it checks the stored holder and drops that reference before doing anything else.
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

import garvidor.companyapp.training.R;

public class Adapter_Forum_List$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null after unbind, and that null is how a second
   * unbind call is detected.
   */
  private Adapter_Forum_List.ItemViewHolder target;

  @UiThread
  public Adapter_Forum_List$ItemViewHolder_ViewBinding(Adapter_Forum_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws, naming the field, if the id is missing from source or
    // the view is not of the given class. A row layout lacking any of these ids therefore cannot
    // be bound.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tvDetailsUser = Utils.findRequiredViewAsType(source, R.id.tvDetailsUser, "field 'tvDetailsUser'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.tv_created_time = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tv_created_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // v_list is fetched as a plain View, so no class check is made for it.
    target.v_list = Utils.findRequiredView(source, R.id.v_list, "field 'v_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Forum_List.ItemViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated call hits this exception instead
    // of running the clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the holder from keeping the row's views reachable through
    // these fields.
    target.iv_user = null;
    target.tvDetailsUser = null;
    target.rv_list = null;
    target.tv_name = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_created_time = null;
    target.tv_title = null;
    target.tvStatusText = null;
    target.tv_desc = null;
    target.tv_count_view = null;
    target.tv_count_reply = null;
    target.tv_category = null;
    target.v_list = null;
  }
}
