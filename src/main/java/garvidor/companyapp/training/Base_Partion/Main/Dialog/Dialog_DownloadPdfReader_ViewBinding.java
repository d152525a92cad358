/*
 * Wires Dialog_DownloadPdfReader to its layout: it finds three views in the activity window,
 * stores tvGetApp in the activity's field, and attaches click listeners that call the activity's
 * download, open-in-browser and cancel methods. Each view is also kept in a private field so
 * unbind can detach its listener later.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Butterknife ViewBinding for Dialog_DownloadPdfReader.
 */
public class Dialog_DownloadPdfReader_ViewBinding implements Unbinder {
    private Dialog_DownloadPdfReader target;

    private View tvGetApp;

    private View tvGetApp_explorer;

    private View tvNotdl;

    @UiThread
    public Dialog_DownloadPdfReader_ViewBinding(Dialog_DownloadPdfReader target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_DownloadPdfReader_ViewBinding(Dialog_DownloadPdfReader target, View source) {
        this.target = target;

        View view;
        // Only tvGetApp is both stored on the target and given a listener; the other two views get
        // click listeners only.
        view = Utils.findRequiredView(source, R.id.tvGetApp, "field 'tvGetApp' and method 'tvGetApp'");
        target.tvGetApp = view;
        tvGetApp = view;
        // DebouncingOnClickListener ignores a click that follows another before its reset is
        // posted, so a quick double tap does not start two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.tvGetApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
        tvGetApp_explorer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.tvGetApp_explorer();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
        tvNotdl = view;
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
        Dialog_DownloadPdfReader target = this.target;
        // A second unbind throws here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGetApp = null;

        // Listeners are removed before the fields are nulled, so the views stop calling back into
        // the released activity.
        tvGetApp.setOnClickListener(null);
        tvGetApp = null;
        tvGetApp_explorer.setOnClickListener(null);
        tvGetApp_explorer = null;
        tvNotdl.setOnClickListener(null);
        tvNotdl = null;
    }
}
