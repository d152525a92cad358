/*
 * Fills a file search-result row holder with its icon, click area, title, category, show and time
 * fields, and clears them on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Search_File$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Search_File.ViewHolder target;

  @UiThread
  public Adapter_Search_File$ViewHolder_ViewBinding(Adapter_Search_File.ViewHolder target, View source) {
    this.target = target;

    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", RelativeLayout.class);
    // These ids are plain names such as tv_title and tv_category, unlike the general result row's
    // suffixed ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // All six ids are required; a row layout missing any one of them throws at holder creation.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search_File.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since target is already null.
    this.target = null;

    target.iv_file = null;
    target.click_item = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_show = null;
    target.tv_time = null;
  }
}
