/*
 * Binds the six views of a product row to the holder's fields by id and clears them on unbind. Any
 * missing id makes the constructor fail when the row is created.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Pay_Cafebazaar$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Pay_Cafebazaar.ItemViewHolder target;

  @UiThread
  public Adapter_Pay_Cafebazaar$ItemViewHolder_ViewBinding(Adapter_Pay_Cafebazaar.ItemViewHolder target, View source) {
    this.target = target;

    // The field name differs from its id: tv_price_table reads R.id.tv_price, so renaming either
    // side must keep this mapping.
    target.tv_price_table = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_table'", TextView.class);
    target.tv_row_table = Utils.findRequiredViewAsType(source, R.id.tv_row_table, "field 'tv_row_table'", TextView.class);
    // progress and rlPay are looked up without a type, so any View subclass in the layout fits
    // them.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.rlPay = Utils.findRequiredView(source, R.id.rlPay, "field 'rlPay'");
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Pay_Cafebazaar.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail at the check above.
    this.target = null;

    target.tv_price_table = null;
    target.tv_row_table = null;
    target.progress = null;
    target.tvPay = null;
    target.rlPay = null;
    target.tvProduct = null;
  }
}
