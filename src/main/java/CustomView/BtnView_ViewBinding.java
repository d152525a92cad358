/*
 * Binds the nine child views of a BtnView by id into its fields as the ButterKnife Unbinder for
 * that view, and clears them again on unbind. The constructor must run after the view's layout is
 * inflated, since every lookup is required. unbind may run only once.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class BtnView_ViewBinding implements Unbinder {
  private BtnView target;

  @UiThread
  public BtnView_ViewBinding(BtnView target) {
    // With one argument, the view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public BtnView_ViewBinding(BtnView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the found view has another
    // type. The quoted text names the field in that error.
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // vBadge is bound as a plain View, so no type check is made for it.
    target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
    target.llBadge = Utils.findRequiredViewAsType(source, R.id.llBadge, "field 'llBadge'", LinearLayout.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rlText, "field 'rlText'", RelativeLayout.class);
    target.llOnClick = Utils.findRequiredViewAsType(source, R.id.llOnClick, "field 'llOnClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnView target = this.target;
    // A second unbind throws, because target is set to null on the first call. Clearing target
    // first also drops this binding's own reference to the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIcon = null;
    target.llItem = null;
    target.ivBg = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.vBadge = null;
    target.llBadge = null;
    target.rlText = null;
    target.llOnClick = null;
  }
}
