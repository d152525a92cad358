/*
 * Connects each view field of Adapter_Discuss.ItemViewHolder to its widget in an inflated row, and
 * later releases those links. The constructor looks up every id in the given source view, casts it
 * when the holder declares a specific widget type, and stores the result directly in the holder's
 * public fields. unbind then nulls the same fields so the holder no longer holds the views. The
 * constructor runs first, and unbind may run only once, because a second call finds the stored
 * target already null and throws.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Discuss$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind resets it to null, which is how unbind
   * detects a second call.
   */
  private Adapter_Discuss.ItemViewHolder target;

  @UiThread
  public Adapter_Discuss$ItemViewHolder_ViewBinding(Adapter_Discuss.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View and is used for fields the holder declares as View. If
    // the id is absent from source it throws, and the quoted field description goes into the
    // exception message.
    target.v_color = Utils.findRequiredView(source, R.id.v_color, "field 'v_color'");
    // findRequiredViewAsType also casts to the given class. A widget of another type at this id
    // therefore fails here, at bind time, instead of later when the field is first used.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_Play_voice = Utils.findRequiredViewAsType(source, R.id.tv_Play_voice, "field 'tv_Play_voice'", TextView.class);
    target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    // Requested as LinearLayout to match the holder's declared field type, so the layout must
    // place a LinearLayout at this id.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", LinearLayout.class);
    target.cl_Play_video = Utils.findRequiredViewAsType(source, R.id.cl_Play_video, "field 'cl_Play_video'", ConstraintLayout.class);
    target.cl_Play_voice = Utils.findRequiredViewAsType(source, R.id.cl_Play_voice, "field 'cl_Play_voice'", ConstraintLayout.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.tv_title_file = Utils.findRequiredViewAsType(source, R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
    target.tv_time_file = Utils.findRequiredViewAsType(source, R.id.tv_time_file, "field 'tv_time_file'", TextView.class);
    // The two loading indicators are bound here because the adapter later passes them to its
    // OnclickListener along with the vote TextViews.
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    // The answer block and its play containers are plain View fields. The adapter only toggles
    // their visibility and attaches click listeners, so no cast is needed.
    target.rlAnswer = Utils.findRequiredView(source, R.id.rlAnswer, "field 'rlAnswer'");
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.tv_name_answer = Utils.findRequiredViewAsType(source, R.id.tv_name_answer, "field 'tv_name_answer'", TextView.class);
    target.tv_date_answer = Utils.findRequiredViewAsType(source, R.id.tv_date_answer, "field 'tv_date_answer'", TextView.class);
    target.rl_play_answer = Utils.findRequiredView(source, R.id.rl_play_answer, "field 'rl_play_answer'");
    target.cl_play_video_admin = Utils.findRequiredView(source, R.id.cl_play_video_admin, "field 'cl_play_video_admin'");
    target.tv_play_video_admin = Utils.findRequiredViewAsType(source, R.id.tv_play_video_admin, "field 'tv_play_video_admin'", TextView.class);
    target.cl_play_video_adminclick = Utils.findRequiredView(source, R.id.cl_play_video_adminclick, "field 'cl_play_video_adminclick'");
    target.cl_play_voice_admin = Utils.findRequiredView(source, R.id.cl_play_voice_admin, "field 'cl_play_voice_admin'");
    target.tv_play_voice_admin = Utils.findRequiredViewAsType(source, R.id.tv_play_voice_admin, "field 'tv_play_voice_admin'", TextView.class);
    target.cl_play_voice_adminclick = Utils.findRequiredView(source, R.id.cl_play_voice_adminclick, "field 'cl_play_voice_adminclick'");
    target.tv_content_answer = Utils.findRequiredViewAsType(source, R.id.tv_content_answer, "field 'tv_content_answer'", TextView.class);
    target.tvDetailsUser = Utils.findRequiredViewAsType(source, R.id.tvDetailsUser, "field 'tvDetailsUser'", TextView.class);
  }

  /**
   * The local copy of target lets the field be cleared first, so a repeated call hits the null
   * check and throws instead of nulling twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    Adapter_Discuss.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order. After this no view is
    // reachable through the holder.
    target.v_color = null;
    target.tv_date = null;
    target.tv_content = null;
    target.tv_Play_voice = null;
    target.tv_play_video = null;
    target.tv_name = null;
    target.tv_status = null;
    target.iv_user = null;
    target.cl_item = null;
    target.cl_Play_video = null;
    target.cl_Play_voice = null;
    target.tv_like = null;
    target.rl_status = null;
    target.ll_time = null;
    target.iv_video = null;
    target.tv_dislike = null;
    target.tv_title_file = null;
    target.tv_time_file = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.rlAnswer = null;
    target.iv_admin = null;
    target.tv_name_answer = null;
    target.tv_date_answer = null;
    target.rl_play_answer = null;
    target.cl_play_video_admin = null;
    target.tv_play_video_admin = null;
    target.cl_play_video_adminclick = null;
    target.cl_play_voice_admin = null;
    target.tv_play_voice_admin = null;
    target.cl_play_voice_adminclick = null;
    target.tv_content_answer = null;
    target.tvDetailsUser = null;
  }
}
