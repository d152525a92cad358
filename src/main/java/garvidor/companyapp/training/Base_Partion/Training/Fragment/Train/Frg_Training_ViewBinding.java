/*
 * Connects the training fragment to its layout. The constructor looks up each required view in
 * source by id, casts it to the type of the fragment field and assigns it, and attaches click
 * handlers that call the matching fragment method. A lookup throws an exception naming the field
 * or method if the id is missing from the layout or the view has the wrong type. Every view that
 * gets a listener is also kept in a field here so unbind can detach it. unbind clears all fragment
 * fields and listeners and can run only once per binding; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import CustomView.ShowHtmlView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Frg_Training_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private Frg_Training target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners. For
     * several of them, such as the subscription, comment, add and result buttons, no fragment
     * field is assigned at all.
     */
    private View ivFavClickView;
    private View ivReminderClickView;
    private View tvPaymentClickView;
    private View tvQuizsClickView;
    private View tvSubscriptionClickView;
    private View tvAllTryconnectionClickView;
    private View tvRetryClickView;
    private View tvCommentClickView;
    private View tvAddClickView;
    private View tvUserResultClickView;

    @UiThread
    public Frg_Training_ViewBinding(final Frg_Training fragment, View source) {
        this.target = fragment;

        // The description string is used only in the exception message when the lookup or the cast
        // fails.
        fragment.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        fragment.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        // The field rv_list_course is bound to id rvList, while the field rvList further down is
        // bound to id rv_list, so the two fields hold different views.
        fragment.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
        // For a view that is both a field and a click target, it is found once and then cast
        // separately, so the same View reference can be stored for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
        fragment.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        this.ivFavClickView = view;
        // The debouncing listener ignores clicks that arrive again before the main thread
        // re-enables it, so a fast double tap runs iv_fav only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.iv_fav();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
        fragment.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
        this.ivReminderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.iv_reminder();
            }
        });
        fragment.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        fragment.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        fragment.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
        fragment.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        fragment.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        fragment.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
        fragment.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        fragment.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        fragment.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        fragment.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        fragment.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        fragment.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        fragment.showHtmlView = Utils.findRequiredViewAsType(source, R.id.showHtmlView, "field 'showHtmlView'", ShowHtmlView.class);
        fragment.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
        fragment.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        this.tvPaymentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.tv_payment();
            }
        });
        fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // These plain View lookups skip the cast because they are assigned straight from a View,
        // so the fragment fields must accept any View.
        fragment.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
        fragment.rlUserResult = Utils.findRequiredView(source, R.id.rlUserResult, "field 'rlUserResult'");
        fragment.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
        fragment.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
        fragment.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tvQuizs, "field 'tvQuizs' and method 'tvQuizs'");
        fragment.tvQuizs = Utils.castView(view, R.id.tvQuizs, "field 'tvQuizs'", TextView.class);
        this.tvQuizsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.tvQuizs();
            }
        });
        fragment.rlQuizs = Utils.findRequiredView(source, R.id.rlQuizs, "field 'rlQuizs'");
        fragment.rlComment = Utils.findRequiredView(source, R.id.rlComment, "field 'rlComment'");
        fragment.rl_subscription = Utils.findRequiredView(source, R.id.rl_subscription, "field 'rl_subscription'");
        // From here on, views are bound only for clicks; no fragment field is assigned for them,
        // so only this class holds a reference.
        view = Utils.findRequiredView(source, R.id.tv_subscription, "method 'tv_subscription'");
        this.tvSubscriptionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.tv_subscription();
            }
        });
        // tvAll_tryconnection and tvRetry below both run clicktvAll_tryconnection, so the
        // no-connection view and the retry view share one retry path.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        this.tvAllTryconnectionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        this.tvRetryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvComment, "method 'tvComment'");
        this.tvCommentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.tvComment();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
        this.tvAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.tv_add();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_userResult, "method 'tv_userResult'");
        this.tvUserResultClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                fragment.tv_userResult();
            }
        });
    }

    /**
     * A subclass overriding unbind must call super so the fragment fields and the listeners are
     * still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        Frg_Training target = this.target;
        // A second call throws rather than doing nothing, because target was set to null on the
        // first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset so this binding stops referencing the fragment even
        // if a later step fails.
        this.target = null;

        // Every view field is nulled so the fragment does not keep the torn-down view hierarchy
        // alive.
        target.nestedScrollView = null;
        target.rl_fav = null;
        target.rv_list_course = null;
        target.iv_fav = null;
        target.iv_reminder = null;
        target.pb_fav = null;
        target.tv_price = null;
        target.tv_display_price = null;
        target.rl_payment = null;
        target.rl_add = null;
        target.tv_user_access_count = null;
        target.rlNoWifi = null;
        target.llMain = null;
        target.rlLoading = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;
        target.showHtmlView = null;
        target.tv_title = null;
        target.tv_payment = null;
        target.rvList = null;
        target.view_middle = null;
        target.rlUserResult = null;
        target.ll_present = null;
        target.tv_present = null;
        target.progressbar = null;
        target.tvQuizs = null;
        target.rlQuizs = null;
        target.rlComment = null;
        target.rl_subscription = null;

        // Listeners are detached because each anonymous listener holds the fragment. Without this,
        // a view that outlives the binding would keep the fragment reachable.
        this.ivFavClickView.setOnClickListener(null);
        this.ivFavClickView = null;
        this.ivReminderClickView.setOnClickListener(null);
        this.ivReminderClickView = null;
        this.tvPaymentClickView.setOnClickListener(null);
        this.tvPaymentClickView = null;
        this.tvQuizsClickView.setOnClickListener(null);
        this.tvQuizsClickView = null;
        this.tvSubscriptionClickView.setOnClickListener(null);
        this.tvSubscriptionClickView = null;
        this.tvAllTryconnectionClickView.setOnClickListener(null);
        this.tvAllTryconnectionClickView = null;
        this.tvRetryClickView.setOnClickListener(null);
        this.tvRetryClickView = null;
        this.tvCommentClickView.setOnClickListener(null);
        this.tvCommentClickView = null;
        this.tvAddClickView.setOnClickListener(null);
        this.tvAddClickView = null;
        this.tvUserResultClickView.setOnClickListener(null);
        this.tvUserResultClickView = null;
    }
}
