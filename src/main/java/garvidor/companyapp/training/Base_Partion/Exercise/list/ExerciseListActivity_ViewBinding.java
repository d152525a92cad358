/*
 * Binds ExerciseListActivity's view fields from a root view and attaches click listeners that call
 * its tv_add_conversation, iv_back and tvAll_tryconnection methods; unbind undoes both. The
 * constructor looks up each id under the root and throws an exception naming the field or method
 * when the id is missing or has the wrong type. Views that receive listeners are also kept in
 * fields so unbind can detach them. A binding can be unbound once: the target is nulled first, and
 * a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.list;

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

public class ExerciseListActivity_ViewBinding implements Unbinder {
  private ExerciseListActivity target;

  private View view7f0a0703;

  private View view7f0a02c9;

  private View view7f0a065a;

  private View view7f0a06b9;

  @UiThread
  public ExerciseListActivity_ViewBinding(ExerciseListActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseListActivity_ViewBinding(final ExerciseListActivity target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the field and its click handler, so they refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    view7f0a0703 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add_conversation();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = view;
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back();
      }
    });
    target.cl_add_conversation = Utils.findRequiredView(source, R.id.cl_add_conversation, "field 'cl_add_conversation'");
    // tvAll_tryconnection and tvRetry get no field; both listeners call the same method with the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a06b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseListActivity target = this.target;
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

    // Detaching the listeners drops their references to the activity.
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a065a.setOnClickListener(null);
    view7f0a065a = null;
    view7f0a06b9.setOnClickListener(null);
    view7f0a06b9 = null;
  }
}
