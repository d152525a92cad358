/*
 * Binds the views of an inflated layout to fields of a Frg_Steerage and sends their clicks to its
 * methods, using ButterKnife's Utils helpers. The constructor looks up each view by id in source,
 * and Utils fails when a required view is missing or of the wrong type. It also attaches
 * debouncing click listeners. unbind clears every field and listener, and it may run only once per
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage;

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

public class Frg_Steerage_ViewBinding implements Unbinder {
    private Frg_Steerage target;

    /**
     * The binding keeps its own references to clicked views so that unbind can detach their
     * listeners, even for views that have no field on the target.
     */
    private View viewTvAddConversation;

    private View viewTvAllTryconnection;

    private View viewTvRetry;

    @UiThread
    public Frg_Steerage_ViewBinding(final Frg_Steerage target, View source) {
        this.target = target;

        View view;
        // Field names and ids differ here: rv_comments is bound to rvList, and tvNotItem to
        // tvNoitem.
        target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_comments'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        // No cast is made, so this field receives a plain View.
        target.cl_add_conversation = Utils.findRequiredView(source, R.id.cl_add_conversation, "field 'cl_add_conversation'");
        // One lookup serves both the field and the click listener, which is why the description
        // names both; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
        target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
        viewTvAddConversation = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls
        // tv_add_conversation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_conversation();
            }
        });
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        // tvAll_tryconnection has no field and is looked up only for its listener. tvRetry below
        // is wired to the same clicktvAll_tryconnection method, so both views trigger one handler.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Steerage target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_comments = null;
        target.rlNoWifi = null;
        target.rlMain = null;
        target.rlLoading = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;
        target.cl_add_conversation = null;
        target.tv_add_conversation = null;
        target.tabs = null;

        // The listeners are removed after the fields are cleared, through the binding's own
        // references.
        viewTvAddConversation.setOnClickListener(null);
        viewTvAddConversation = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
    }
}
