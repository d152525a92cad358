/*
 * Fills a general search-result row holder with its image, click area, title, category and two
 * price text views, and clears them on unbind.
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

public class Adapter_Search$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Search.ViewHolder target;

  @UiThread
  public Adapter_Search$ViewHolder_ViewBinding(Adapter_Search.ViewHolder target, View source) {
    this.target = target;

    // Field names do not match the layout ids: iv_train, tv_title and tv_category read ids ending
    // in item_trains_AllTrains or allTrains, so renaming an id means changing it here too.
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'iv_train'", ImageView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tv_category'", TextView.class);
    target.tv_price_item_trains_allTrains = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tv_price_item_trains_allTrains'", TextView.class);
    // All six ids must be in the row layout; a missing one throws while the holder is being built.
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_train = null;
    target.click_item = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_price_item_trains_allTrains = null;
    target.tv_display_price = null;
  }
}
