/*
 * Connects Act_WalletCharge's bound fields and click handlers to views in its layout, and detaches
 * them on unbind. Each lookup fails fast when a required id is missing, so renaming an id in the
 * layout breaks the screen when it is created rather than at first use.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_WalletCharge_ViewBinding implements Unbinder {
  private Act_WalletCharge target;

  private View tvSubmitView;

  private View ivBackView;

  @UiThread
  public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
    // The one-argument form searches the whole window through the decor view, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    // A single lookup serves both the tv_submit field and its click handler, hence the combined
    // description used in error messages.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Debouncing drops a second click that arrives right after the first, so a double tap does not
    // call tv_submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The back view has a click handler but no field, so only its reference is kept here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WalletCharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvWallet = null;
    target.edtAmount = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.rvList = null;

    // The saved view references exist so that their listeners can be removed here, ending the
    // listeners' hold on the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
