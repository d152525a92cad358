/*
 * Fills the fields of Adapter_List_File_New.ViewHolderPayedOrFree from one inflated row. The
 * constructor finds twenty-two views by id under the row's root and assigns them, and unbind nulls
 * the same twenty-two fields. Compared with the locked row, it adds favourite, present and online
 * views, three loading indicators and a ProgressBar, and it lacks rl_download. Binding and
 * unbinding pair one to one, and a second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File_New$ViewHolderPayedOrFree_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private Adapter_List_File_New.ViewHolderPayedOrFree target;

  @UiThread
  public Adapter_List_File_New$ViewHolderPayedOrFree_ViewBinding(Adapter_List_File_New.ViewHolderPayedOrFree target, View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // viewMiddle is taken as a plain View, so any view class in the layout is accepted for it.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", CustomTextView.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", CustomTextView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", CustomTextView.class);
    // pb_waiting_online, pb_waiting and pbFav are all AVLoadingIndicatorView, but they are bound
    // from three distinct ids, so they are three separate views.
    target.pb_waiting_online = Utils.findRequiredViewAsType(source, R.id.pb_waiting_online, "field 'pb_waiting_online'", AVLoadingIndicatorView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", CustomTextView.class);
    target.pb_waiting = Utils.findRequiredViewAsType(source, R.id.pb_waiting, "field 'pb_waiting'", AVLoadingIndicatorView.class);
    target.rlFav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    target.pbFav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pbFav'", AVLoadingIndicatorView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is cleared first so that a second call hits the null check and throws
    // IllegalStateException. Every field assigned in the constructor is then set back to null, so
    // the holder no longer keeps the row's views alive.
    Adapter_List_File_New.ViewHolderPayedOrFree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.rvList = null;
    target.viewMiddle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llText = null;
    target.tvPrice = null;
    target.ivFav = null;
    target.ll_present = null;
    target.tv_present = null;
    target.tv_type_file = null;
    target.tv_online = null;
    target.pb_waiting_online = null;
    target.progressbar = null;
    target.rl_online = null;
    target.tv_download = null;
    target.pb_waiting = null;
    target.rlFav = null;
    target.pbFav = null;
    target.rlContent = null;
    target.rlItem = null;
    target.rlRoot = null;
  }
}
