/*
 * ButterKnife binding for the category screen. The constructor looks up each required view by id,
 * stores it in the activity's public fields, and attaches debouncing click listeners that call
 * Back or tvAll_tryconnection. It keeps the clicked views so unbind can detach their listeners and
 * null every bound field, which releases the activity's views.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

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

public class Act_Forum_Category_ViewBinding implements Unbinder {
    private Act_Forum_Category target;
    private View backView;
    private View tryConnectionView;
    private View retryView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    @UiThread
    public Act_Forum_Category_ViewBinding(Act_Forum_Category target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Forum_Category_ViewBinding(Act_Forum_Category target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException if the id is absent or of another
        // type; the quoted text names the field in that message.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        this.backView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap runs Back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        // Both tvAll_tryconnection and tvRetry are wired to the same activity method, but each
        // view is kept in its own field so unbind can detach both.
        this.tryConnectionView = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        this.tryConnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        this.retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
    }

    /**
     * The target is nulled before cleanup, so a second unbind call fails at the null check instead
     * of clearing twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        Act_Forum_Category target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // activity through target.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.tryConnectionView.setOnClickListener(null);
        this.tryConnectionView = null;
        this.retryView.setOnClickListener(null);
        this.retryView = null;
    }
}
