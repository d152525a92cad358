/*
 * Connects Dialog_NewVersion to its layout for ButterKnife. The constructor looks up each required
 * view, stores it in the activity's public fields, and wires debounced click listeners that call
 * the matching activity methods. The view references kept here exist only so unbind can detach
 * those listeners later. unbind clears the activity fields and the listeners, and it may run once;
 * a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion_ViewBinding implements Unbinder {
  private Dialog_NewVersion target;

  private View viewTvGetApp;

  private View viewTvGetAppExplorer;

  private View viewTvGetAppCafebazaar;

  private View viewTvGetAppMyket;

  private View viewTvNotdl;

  @UiThread
  public Dialog_NewVersion_ViewBinding(Dialog_NewVersion target) {
    // Searches the whole window through its decor view, which is the source used when binding an
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_NewVersion_ViewBinding(final Dialog_NewVersion target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is missing or is not a RichText.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetApp, "field 'tvGetApp' and method 'tvGetApp'");
    target.tvGetApp = view;
    viewTvGetApp = view;
    // The debouncing listener ignores extra clicks that arrive before the previous one is handled,
    // so a quick double tap does not call tvGetApp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "field 'tvGetApp_explorer' and method 'tvGetApp_explorer'");
    target.tvGetApp_explorer = view;
    viewTvGetAppExplorer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_cafebazaar, "field 'tvGetApp_cafebazaar' and method 'tvGetApp_cafebazaar'");
    target.tvGetApp_cafebazaar = view;
    viewTvGetAppCafebazaar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_cafebazaar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_myket, "field 'tvGetApp_myket' and method 'tvGetApp_myket'");
    target.tvGetApp_myket = view;
    viewTvGetAppMyket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_myket();
      }
    });
    // tvNotdl has no field in the activity, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    viewTvNotdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_NewVersion target = this.target;
    // Guards against a second unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvGetApp = null;
    target.tvGetApp_explorer = null;
    target.tvGetApp_cafebazaar = null;
    target.tvGetApp_myket = null;

    // Detaching the listeners means the views no longer hold the activity through them.
    viewTvGetApp.setOnClickListener(null);
    viewTvGetApp = null;
    viewTvGetAppExplorer.setOnClickListener(null);
    viewTvGetAppExplorer = null;
    viewTvGetAppCafebazaar.setOnClickListener(null);
    viewTvGetAppCafebazaar = null;
    viewTvGetAppMyket.setOnClickListener(null);
    viewTvGetAppMyket = null;
    viewTvNotdl.setOnClickListener(null);
    viewTvNotdl = null;
  }
}
