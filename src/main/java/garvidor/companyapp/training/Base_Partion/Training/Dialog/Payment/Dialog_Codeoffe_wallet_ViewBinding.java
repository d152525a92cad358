/*
 * Fills Dialog_Codeoffe_wallet's @BindView fields from a view tree and routes clicks on Next, the
 * code-apply button, the exit icon and the wallet top-up button to the activity's handler methods.
 * The constructor performs all lookups, and unbind reverses them. The four clickable views are
 * kept in the *Bound fields so their listeners can be detached later.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoffe_wallet_ViewBinding implements Unbinder {
  private Dialog_Codeoffe_wallet target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View tvNextBound;

  private View tvOkOffBound;

  private View ivExitBound;

  private View tvAddWalletBound;

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(Dialog_Codeoffe_wallet target) {
    // Uses the window's decor view as the lookup root, so the activity must have called
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(final Dialog_Codeoffe_wallet target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException that names the field or method when the
    // id is absent, and the AsType and castView variants also check the view's class.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextBound = view;
    // DebouncingOnClickListener ignores further clicks for a short interval after one is handled,
    // which limits duplicate requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvNext(v);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.llDiscountAble = Utils.findRequiredView(source, R.id.llDiscountAble, "field 'llDiscountAble'");
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
    target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
    target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
    tvOkOffBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvOkOff(v);
      }
    });
    target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
    target.llWallet = Utils.findRequiredView(source, R.id.llWallet, "field 'llWallet'");
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.ivTopImage = Utils.findRequiredView(source, R.id.ivTopImage, "field 'ivTopImage'");
    target.checkboxHasCode = Utils.findRequiredViewAsType(source, R.id.checkboxHasCode, "field 'checkboxHasCode'", CheckBox.class);
    // The exit and top-up views are bound only for clicks; they have no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
    ivExitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_exit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddWallet, "method 'tvAddWallet'");
    tvAddWalletBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAddWallet(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so a second unbind throws instead of running twice; clearing the
    // fields and listeners lets the views stop referencing the activity.
    Dialog_Codeoffe_wallet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.tvPersentOff = null;
    target.tv_discount = null;
    target.llDiscountAble = null;
    target.tvPriceOff = null;
    target.llMain = null;
    target.pb_payment = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.pb_do = null;
    target.llWallet = null;
    target.tvWallet = null;
    target.ivTopImage = null;
    target.checkboxHasCode = null;

    tvNextBound.setOnClickListener(null);
    tvNextBound = null;
    tvOkOffBound.setOnClickListener(null);
    tvOkOffBound = null;
    ivExitBound.setOnClickListener(null);
    ivExitBound = null;
    tvAddWalletBound.setOnClickListener(null);
    tvAddWalletBound = null;
  }
}
