/*
 * Connects an AdapterMelnoVex.ItemViewHolder to its row layout. The constructor finds the tvName
 * text view and the radio button inside the given row view and stores them in the holder's fields.
 * unbind clears those fields again so the holder no longer refers to the views.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.Adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class AdapterMelnoVex$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterMelnoVex.ItemViewHolder target;

  @UiThread
  public AdapterMelnoVex$ItemViewHolder_ViewBinding(AdapterMelnoVex.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMelnoVex.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing,
    // so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.radioButton = null;
  }
}
