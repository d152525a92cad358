/*
 * Generated-style ButterKnife binder for Act_ForumSingle. The constructor copies twelve views from
 * the layout into the activity's fields. It wires four clickable views to the activity's handler
 * methods and keeps those four views in its own fields. unbind() reverses both steps. The
 * constructor must run after the activity's content view is set, and unbind() may run only once
 * per binder.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_ForumSingle_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a repeated call.
   */
  private Act_ForumSingle target;

  /**
   * Held only so unbind() can remove the click listener this binder set on the back view.
   */
  private View viewIvBack;

  /**
   * Kept so unbind() can detach the listener; this view shares its handler with viewRetry.
   */
  private View viewTryConnection;

  private View viewRetry;

  private View viewAnswer;

  /**
   * Convenience form that binds against the activity window's decor view, so every id is searched
   * in the whole window.
   */
  @UiThread
  public Act_ForumSingle_ViewBinding(Act_ForumSingle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSingle_ViewBinding(final Act_ForumSingle target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the id is absent or the view has
    // another type. A layout change therefore breaks at bind time, not later at first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.sv_Main = Utils.findRequiredView(source, R.id.sv_Main, "field 'sv_Main'");
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    // A debouncing listener drops further clicks on any debounced view until the current click has
    // been handled and the flag is re-armed on the main thread. A quick double tap therefore calls
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because two different views route to this same
        // handler.
        target.tvAll_tryconnection(p0);
      }
    });
    // The retry view reuses the try-connection handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ansewer, "method 'tv_ansewer'");
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ansewer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any field is touched. A second unbind() call therefore
    // throws at once instead of nulling fields twice.
    Act_ForumSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_question_title = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_desc = null;
    target.tvNoitem = null;
    target.rvList = null;
    target.sv_Main = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlNoWifi = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping the
    // activity reachable after unbind().
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
  }
}
