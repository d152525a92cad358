/*
 * Binds the four view fields of an AdapterScoreList row holder to views found by id under the
 * given root view, and clears them again on unbind. The constructor looks up each id through
 * ButterKnife's Utils, which throws when a view is missing or has the wrong type. unbind works
 * only once: it drops the holder reference first, so a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterScoreList$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterScoreList.ItemViewHolder target;

  @UiThread
  public AdapterScoreList$ItemViewHolder_ViewBinding(AdapterScoreList.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.rtDescription = Utils.findRequiredViewAsType(source, R.id.rtDescription, "field 'rtDescription'", RichText.class);
    // view is kept as a plain View with no cast, so any view type under that id satisfies the
    // lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterScoreList.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvScore = null;
    target.rtDescription = null;
    target.view = null;
  }
}
