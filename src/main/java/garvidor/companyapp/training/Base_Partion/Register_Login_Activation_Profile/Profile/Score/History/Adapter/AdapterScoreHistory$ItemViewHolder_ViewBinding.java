/*
 * Connects an AdapterScoreHistory.ItemViewHolder to its row layout by finding the name text view,
 * the date text view and a plain view in the row and storing them in the holder. unbind later
 * nulls all three fields, and a second call to unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class AdapterScoreHistory$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterScoreHistory.ItemViewHolder target;

  @UiThread
  public AdapterScoreHistory$ItemViewHolder_ViewBinding(AdapterScoreHistory.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // This view is looked up without a type check because the holder field is a plain View, not a
    // subclass.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterScoreHistory.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.view = null;
  }
}
