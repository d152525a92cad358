/*
 * Connects an ActScoreList to its layout. The constructor finds each required view by id, stores
 * it in the activity's public fields, and attaches click listeners that forward to iv_back,
 * clicktvAll_tryconnection and cvChangeScoreToWallet. The clicked views are kept in private fields
 * so that unbind can detach their listeners after nulling the activity's fields. unbind works once
 * and throws on a second call.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class ActScoreList_ViewBinding implements Unbinder {
  private ActScoreList target;

  /**
   * Each clickable view is held here only so that unbind can remove its listener later.
   */
  private View viewTvAllTryconnection;

  private View viewCvChangeScoreToWallet;

  private View viewTvRetry;

  private View viewIvBack;

  @UiThread
  public ActScoreList_ViewBinding(ActScoreList target) {
    // When no source view is given, the search starts at the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActScoreList_ViewBinding(final ActScoreList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field's name when an id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvListHelper = Utils.findRequiredViewAsType(source, R.id.rvListHelper, "field 'rvListHelper'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvScore_unused = Utils.findRequiredViewAsType(source, R.id.tvScore_unused, "field 'tvScore_unused'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Both tvAll_tryconnection and tvRetry lead to clicktvAll_tryconnection, matching the two ids
    // listed in that method's @OnClick.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvChangeScoreToWallet, "method 'cvChangeScoreToWallet'");
    viewCvChangeScoreToWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvChangeScoreToWallet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActScoreList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rvListHelper = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;
    target.tvScore = null;
    target.tvScore_unused = null;

    // The listeners are removed so the views no longer hold references back to the activity
    // through these anonymous classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewCvChangeScoreToWallet.setOnClickListener(null);
    viewCvChangeScoreToWallet = null;
  }
}
