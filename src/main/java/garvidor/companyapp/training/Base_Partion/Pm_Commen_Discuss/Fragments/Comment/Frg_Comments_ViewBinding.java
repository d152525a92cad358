/*
 * Connects Frg_Comments to its layout. The constructor finds each view by id, assigns it to the
 * fragment's matching field, and hooks the retry, no-network and add-conversation views to the
 * fragment's click methods. unbind undoes all of this once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_Comments_ViewBinding implements Unbinder {
  private Frg_Comments target;

  /**
   * The three click views are kept so that unbind can detach their listeners.
   */
  private View view7f0a065a;

  private View view7f0a06b9;

  private View view7f0a0703;

  @UiThread
  public Frg_Comments_ViewBinding(final Frg_Comments fragment, View source) {
    target = fragment;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type.
    fragment.rv_comments = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_comments'", RecyclerView.class);
    fragment.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    fragment.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    fragment.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    fragment.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    fragment.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    fragment.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    fragment.cl_add_conversation = Utils.findRequiredView(source, R.id.cl_add_conversation, "field 'cl_add_conversation'");
    fragment.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view7f0a065a = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap calls the method
    // once.
    view7f0a065a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clicktvAll_tryconnection();
      }
    });
    // tvRetry calls the same method as tvAll_tryconnection.
    view7f0a06b9 = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a06b9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clicktvAll_tryconnection();
      }
    });
    view7f0a0703 = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    view7f0a0703.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.tv_add_conversation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Comments target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout. Any later
    // use of them in the fragment fails with a NullPointerException.
    target.rv_comments = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.cl_add_conversation = null;
    target.tabs = null;

    // Removing the listeners drops the views' references back to the fragment.
    view7f0a065a.setOnClickListener(null);
    view7f0a065a = null;
    view7f0a06b9.setOnClickListener(null);
    view7f0a06b9 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
