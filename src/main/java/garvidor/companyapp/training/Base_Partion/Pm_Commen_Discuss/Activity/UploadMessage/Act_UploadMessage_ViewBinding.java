/*
 * Uses ButterKnife to wire an Act_UploadMessage to its layout in the same way. Every view is
 * looked up by id and stored on the activity, and five views get debounced listeners that forward
 * taps to its handlers. Compared with the all-type-file binding, it skips the title field, voice
 * switch, rule and exercise views, and the two extra text views. Unbind reverses the work exactly
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_UploadMessage_ViewBinding implements Unbinder {
  /**
   * This field is both the activity to clear and the flag showing whether the bindings are still
   * live.
   */
  private Act_UploadMessage target;

  /**
   * These views are kept only so unbind can detach their listeners; the cancel and back views are
   * referenced nowhere else.
   */
  private View clFileView;

  private View submitView;

  private View deleteFileView;

  private View cancelUploadView;

  private View backView;

  @UiThread
  public Act_UploadMessage_ViewBinding(Act_UploadMessage target) {
    // The decor view is searched, so the layout must already be inflated or the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UploadMessage_ViewBinding(Act_UploadMessage target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is absent or the
    // view's type differs, so this layout must contain every id below.
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'cl_file' and method 'IvClicked'");
    target.cl_file = Utils.castView(view, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    clFileView = view;
    // The debounced listener ignores taps in the same frame, so a double tap reaches IvClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.IvClicked();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // rlSubmit is called without the view, so it cannot tell which view fired it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSubmit();
      }
    });
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
    target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
    deleteFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the delete and cancel handlers receive the tapped view.
        target.onClickdelete_file(v);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    target.sw_public = Utils.findRequiredViewAsType(source, R.id.sw_public_private, "field 'sw_public'", SwitchCompat.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    cancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_UploadMessage target = this.target;
    // A repeated unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields read null, so handlers still running after unbind
    // must not touch them.
    target.tv_progress_percentage = null;
    target.tv_title_toolbar = null;
    target.iv_media = null;
    target.tv_warn_upload = null;
    target.et_description = null;
    target.clRoot = null;
    target.cl_file = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_submit = null;
    target.tv_size_file = null;
    target.delete_file = null;
    target.AVLoading = null;
    target.progressView_horizontal = null;
    target.sw_public = null;
    target.ct_public_private = null;

    // Clearing each listener breaks the anonymous class's hold on the activity, so a view that
    // outlives the screen neither keeps the activity alive nor calls its handlers.
    clFileView.setOnClickListener(null);
    clFileView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    deleteFileView.setOnClickListener(null);
    deleteFileView = null;
    cancelUploadView.setOnClickListener(null);
    cancelUploadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
