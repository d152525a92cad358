/*
 * Binds the course activity's layout views to its fields and click handlers, and undoes that
 * binding. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor runs the base binding first. It then looks up each required id, casts it to the
 * field's type and stores it on the target. For clickable views it also keeps a private reference
 * and installs a debouncing listener that calls the matching activity method. `unbind` clears the
 * fields, detaches the listeners and then unbinds the base, and it may succeed only once.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import CustomView.BtnViewTypeFile;
import CustomView.ShowHtmlView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Base_Partion.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Course_Single_New_ViewBinding extends ActBase_ViewBinding {
    /**
     * Held so `unbind` can null the activity's fields; it becomes null after the first `unbind`,
     * which is how a repeated call is detected.
     */
    private Act_Course_Single_New target;

    /**
     * This and the other `view…` fields exist only so `unbind` can remove the click listeners it
     * installed; none of them is read anywhere else.
     */
    private View viewIvBack;

    private View viewTvDiscuss;

    private View viewTvComment;

    private View viewTvQuizs;

    private View viewTvForum;

    private View viewTvAllTryconnection;

    private View viewTvRetry;

    private View viewIvFav;

    private View viewTvExercise;

    @UiThread
    public Act_Course_Single_New_ViewBinding(Act_Course_Single_New target) {
        // The decor view is the window's root, so any id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Course_Single_New_ViewBinding(final Act_Course_Single_New target, View source) {
        // The base binding runs before this class's lookups, and `unbind` reverses the order by
        // calling the base last.
        super(target, source);

        this.target = target;

        // Reused for each view that needs both a field and a listener, so the lookup is done once
        // and the same instance gets both.
        View view;
        // ButterKnife's required lookup throws IllegalStateException, with this description in the
        // message, if the id is absent or the view cannot be cast to the requested class.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", RelativeLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
        // The field name differs from the layout id here (`view_pager_slider` becomes
        // `mViewPager`), as it also does for `tvNoitem` and `pb_fav`.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        // The description names both the field and the handler, so a missing `tv_Discuss` is
        // reported for both uses.
        view = Utils.findRequiredView(source, R.id.tv_Discuss, "field 'tv_Discuss' and method 'tv_Discuss'");
        target.tv_Discuss = Utils.castView(view, R.id.tv_Discuss, "field 'tv_Discuss'", TextView.class);
        viewTvDiscuss = view;
        // The debouncing listener drops extra taps that arrive before the first one has been
        // handled, so the handler is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_Discuss();
            }
        });
        target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
        target.rlForum = Utils.findRequiredViewAsType(source, R.id.rlForum, "field 'rlForum'", RelativeLayout.class);
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        // The id `iv_fav` feeds the field `iv_favorite` and the handler `iv_fav`, so renaming
        // either the field or the handler must keep this id.
        view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
        target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
        viewIvFav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_fav();
            }
        });
        // This view is stored as a plain View with no cast, as are `rlQuizs`, `rlExercise` and
        // `tvQuizs`, so any view type in the layout is accepted.
        target.rlComment = Utils.findRequiredView(source, R.id.rlComment, "field 'rlComment'");
        target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
        target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
        target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
        target.bvPdf = Utils.findRequiredViewAsType(source, R.id.bvPdf, "field 'bvPdf'", BtnViewTypeFile.class);
        target.bvImage = Utils.findRequiredViewAsType(source, R.id.bvImage, "field 'bvImage'", BtnViewTypeFile.class);
        target.bvVideo = Utils.findRequiredViewAsType(source, R.id.bvVideo, "field 'bvVideo'", BtnViewTypeFile.class);
        target.bvVoice = Utils.findRequiredViewAsType(source, R.id.bvVoice, "field 'bvVoice'", BtnViewTypeFile.class);
        target.rlQuizs = Utils.findRequiredView(source, R.id.rlQuizs, "field 'rlQuizs'");
        target.rlExercise = Utils.findRequiredView(source, R.id.rlExercise, "field 'rlExercise'");
        view = Utils.findRequiredView(source, R.id.tvExercise, "field 'tvExercise' and method 'tvExercise'");
        target.tvExercise = Utils.castView(view, R.id.tvExercise, "field 'tvExercise'", TextView.class);
        viewTvExercise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvExercise();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQuizs, "field 'tvQuizs' and method 'tvQuizs'");
        target.tvQuizs = view;
        viewTvQuizs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvQuizs();
            }
        });
        target.showHtmlView = Utils.findRequiredViewAsType(source, R.id.showHtmlView, "field 'showHtmlView'", ShowHtmlView.class);
        // The back view gets only a listener and no field, so the activity cannot reach it through
        // a field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tv_comment'");
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // `tv_comment` and `tvForum` receive the clicked view, while the other handlers
                // take no argument.
                target.tv_comment(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForum, "method 'tvForum'");
        viewTvForum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvForum(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        // The retry view and the try-connection view both run `clicktvAll_tryconnection`, so both
        // trigger the same reload path.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    public void unbind() {
        Act_Course_Single_New target = this.target;
        // A second `unbind` throws instead of failing on the null fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity holding no view references after
        // unbinding.
        target.rvList = null;
        target.rlNoWifi = null;
        target.rlLoading = null;
        target.rlRetry = null;
        target.cl_payment = null;
        target.indicator = null;
        target.rlLp_slider = null;
        target.mViewPager = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.tv_Discuss = null;
        target.rl_Discuss = null;
        target.rlForum = null;
        target.rl_fav = null;
        target.iv_favorite = null;
        target.rlComment = null;
        target.pb_favorite = null;
        target.tv_payment = null;
        target.tv_price = null;
        target.tv_display_price = null;
        target.tv_title_train = null;
        target.bvPdf = null;
        target.bvImage = null;
        target.bvVideo = null;
        target.bvVoice = null;
        target.rlQuizs = null;
        target.rlExercise = null;
        target.tvExercise = null;
        target.tvQuizs = null;
        target.showHtmlView = null;

        // Each listener is an anonymous class that captures `target`, so it is removed before the
        // reference is dropped.
        viewTvDiscuss.setOnClickListener(null);
        viewTvDiscuss = null;
        viewIvFav.setOnClickListener(null);
        viewIvFav = null;
        viewTvExercise.setOnClickListener(null);
        viewTvExercise = null;
        viewTvQuizs.setOnClickListener(null);
        viewTvQuizs = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvForum.setOnClickListener(null);
        viewTvForum = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;

        // The base binding is released last, the reverse of the constructor's order.
        super.unbind();
    }
}
