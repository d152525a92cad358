/*
 * Connects ExerciseSingleActivity's bound fields and click handlers to its layout. The constructor
 * looks up each id under the source view and throws with the given description if a view is
 * missing or has the wrong type. It stores the views on the activity and installs debouncing click
 * listeners that call the activity's handlers. It keeps its own references to the clicked views so
 * that unbind can detach their listeners. unbind nulls every bound field and listener and may run
 * only once.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.single;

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

public class ExerciseSingleActivity_ViewBinding implements Unbinder {
  private ExerciseSingleActivity target;

  private View viewTvAddConversation;

  private View viewIvBack;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public ExerciseSingleActivity_ViewBinding(ExerciseSingleActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as the
    // activity's ButterKnife.bind call does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseSingleActivity_ViewBinding(final ExerciseSingleActivity target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The description names both the field and the handler, so a lookup failure reports both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    viewTvAddConversation = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not open the upload screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = view;
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    target.cl_add_conversation = Utils.findRequiredView(source, R.id.cl_add_conversation, "field 'cl_add_conversation'");
    // Neither retry view has a field; both pass the clicked view to the same handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSingleActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rvList = null;
    target.tv_add_conversation = null;
    target.tv_title = null;
    target.iv_back = null;
    target.cl_add_conversation = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // handler closures.
    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
