/*
 * Binds the three views of one Adapter_Add_Hashtag row into its ItemViewHolder when the holder is
 * created. unbind() clears those fields again and throws if it is called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Add_Hashtag$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Add_Hashtag.ItemViewHolder target;

  @UiThread
  public Adapter_Add_Hashtag$ItemViewHolder_ViewBinding(Adapter_Add_Hashtag.ItemViewHolder target, View source) {
    this.target = target;

    // Despite its name, edt_phone is cast only to TextView, so an EditText or any other TextView
    // subclass in the layout satisfies it.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Add_Hashtag.ItemViewHolder target = this.target;
    // Clearing target first makes a second unbind() fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.iv_add = null;
    target.iv_del = null;
  }
}
