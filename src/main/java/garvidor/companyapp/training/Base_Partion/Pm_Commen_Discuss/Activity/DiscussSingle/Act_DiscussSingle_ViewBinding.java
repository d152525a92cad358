/*
 * Connects the views of the Act_DiscussSingle screen to its fields and wires five clickable views
 * to its handler methods, then undoes both in unbind. The constructor looks up every view by id
 * under a root view and stores each one into the matching target field. It keeps the clickable
 * views in its own fields so unbind can detach their listeners. Clicks go through
 * DebouncingOnClickListener, which suppresses rapid repeated taps. unbind may run only once, and
 * afterwards the target's view fields are null.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import CustomView.TextImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class Act_DiscussSingle_ViewBinding implements Unbinder {
  private Act_DiscussSingle target;

  /**
   * These fields exist only so unbind can remove the click listeners. view7f0a02c9 holds iv_back,
   * view7f0a065a holds tvAll_tryconnection, view7f0a06b9 holds tvRetry, view7f0a073b holds
   * tv_dislike and view7f0a0753 holds tv_like.
   */
  private View view7f0a02c9;

  private View view7f0a065a;

  private View view7f0a06b9;

  private View view7f0a073b;

  private View view7f0a0753;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs, or the required lookups fail.
   */
  @UiThread
  public Act_DiscussSingle_ViewBinding(Act_DiscussSingle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DiscussSingle_ViewBinding(final Act_DiscussSingle target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent under source
    // or the view is not of the given class. A layout missing any of these views therefore stops
    // construction.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.ll_admin_answer = Utils.findRequiredViewAsType(source, R.id.ll_admin_answer, "field 'll_admin_answer'", LinearLayout.class);
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date_question_user = Utils.findRequiredViewAsType(source, R.id.tv_date_question_user, "field 'tv_date_question_user'", TextView.class);
    target.tv_content_question_user = Utils.findRequiredViewAsType(source, R.id.tv_content_question_user, "field 'tv_content_question_user'", TextView.class);
    target.tv_play_video_user = Utils.findRequiredViewAsType(source, R.id.tv_play_video_user, "field 'tv_play_video_user'", TextImageView.class);
    target.tv_play_video_admin = Utils.findRequiredViewAsType(source, R.id.tv_play_video_admin, "field 'tv_play_video_admin'", TextImageView.class);
    target.cl_play_video_user = Utils.findRequiredViewAsType(source, R.id.cl_play_video_user, "field 'cl_play_video_user'", ConstraintLayout.class);
    target.cl_play_voice_user = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_user, "field 'cl_play_voice_user'", ConstraintLayout.class);
    target.cl_play_video_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_video_admin, "field 'cl_play_video_admin'", ConstraintLayout.class);
    target.cl_play_voice_admin = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_admin, "field 'cl_play_voice_admin'", ConstraintLayout.class);
    target.cl_play_video_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_video_adminclick, "field 'cl_play_video_adminclick'", ConstraintLayout.class);
    target.cl_play_voice_adminclick = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_adminclick, "field 'cl_play_voice_adminclick'", ConstraintLayout.class);
    target.cl_play_voice_userclick = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_userclick, "field 'cl_play_voice_userclick'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // v_color is taken as a plain View, so no type check applies to it.
    target.v_color = Utils.findRequiredView(source, R.id.v_color, "field 'v_color'");
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    // tv_dislike is both a field and a click target. The view is found once, cast for the field,
    // kept for unbind, and given a listener that calls OnclickDisLike.
    view = Utils.findRequiredView(source, R.id.tv_dislike, "field 'tv_dislike' and method 'OnclickDisLike'");
    target.tv_dislike = Utils.castView(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    view7f0a073b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDisLike();
      }
    });
    // tv_like is bound the same way, and its clicks go to OnclickLike.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'OnclickLike'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    view7f0a0753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickLike();
      }
    });
    // iv_back has no field; it is found only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // tvAll_tryconnection and tvRetry share one handler, which receives the clicked view itself as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a06b9 = view;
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
    Act_DiscussSingle target = this.target;
    // target is cleared before anything else, so a second unbind call throws here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any code that touches
    // them after unbind sees null.
    target.rlNoWifi = null;
    target.ll_admin_answer = null;
    target.iv_admin = null;
    target.sv_Main = null;
    target.rlRetry = null;
    target.rl_item = null;
    target.rlLoading = null;
    target.iv_user_image = null;
    target.tv_user_name = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_content = null;
    target.tv_date_question_user = null;
    target.tv_content_question_user = null;
    target.tv_play_video_user = null;
    target.tv_play_video_admin = null;
    target.cl_play_video_user = null;
    target.cl_play_voice_user = null;
    target.cl_play_video_admin = null;
    target.cl_play_voice_admin = null;
    target.cl_play_video_adminclick = null;
    target.cl_play_voice_adminclick = null;
    target.cl_play_voice_userclick = null;
    target.tv_title = null;
    target.v_color = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.tv_dislike = null;
    target.tv_like = null;

    // The listeners are detached from the kept views so those views no longer reference the
    // target's handlers.
    view7f0a073b.setOnClickListener(null);
    view7f0a073b = null;
    view7f0a0753.setOnClickListener(null);
    view7f0a0753 = null;
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a065a.setOnClickListener(null);
    view7f0a065a = null;
    view7f0a06b9.setOnClickListener(null);
    view7f0a06b9 = null;
  }
}
