/*
 * Unbinder for Adapter_List_File_New.ViewHolderBuy: the constructor finds each view of one item
 * layout under source and writes it into the holder's matching field, and unbind() writes null
 * back into those same fields. Every lookup is required, so a layout lacking one of these ids, or
 * holding a view of another class, makes the constructor throw with the quoted field name in its
 * message. unbind() works once; the holder reference is then gone and a repeat call throws.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File_New$ViewHolderBuy_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind() sets it to null, which is what marks the bindings as cleared.
   */
  private Adapter_List_File_New.ViewHolderBuy target;

  @UiThread
  public Adapter_List_File_New$ViewHolderBuy_ViewBinding(Adapter_List_File_New.ViewHolderBuy target, View source) {
    this.target = target;

    // Looks up R.id.iv_file under source and casts it to ImageView; the quoted string only names
    // the field in an error.
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // findRequiredView skips the cast, so viewMiddle accepts a view of any class.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    // Text fields here are CustomTextView, so the layout must use that class for these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.llNotPay = Utils.findRequiredViewAsType(source, R.id.ll_notPay, "field 'llNotPay'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", CustomTextView.class);
    target.tv_type_file = Utils.findRequiredViewAsType(source, R.id.tv_type_file, "field 'tv_type_file'", CustomTextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", CustomTextView.class);
    target.rlClickBuy = Utils.findRequiredViewAsType(source, R.id.rl_click_buy, "field 'rlClickBuy'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_File_New.ViewHolderBuy target = this.target;
    // Checking before clearing makes a second unbind() fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.rvList = null;
    target.viewMiddle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llText = null;
    target.rl = null;
    target.llNotPay = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.tv_type_file = null;
    target.tv_display_price = null;
    target.rlClickBuy = null;
    target.rlContent = null;
    target.rlItem = null;
    target.rlRoot = null;
  }
}
