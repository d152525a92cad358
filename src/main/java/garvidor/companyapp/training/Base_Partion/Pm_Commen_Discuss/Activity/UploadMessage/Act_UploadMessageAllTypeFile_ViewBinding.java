/*
 * Uses ButterKnife to wire an Act_UploadMessageAllTypeFile to its layout. The constructor looks up
 * each view by resource id, stores it in the activity's fields, and attaches debounced click
 * listeners that forward taps to the activity's handler methods. Five clickable views are also
 * kept here so that unbind can later detach their listeners. Binding has to run after the layout
 * is inflated. Unbind is a one-shot teardown that nulls the activity's view fields and this
 * object's own references.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.view.View;
import android.widget.CheckBox;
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

public class Act_UploadMessageAllTypeFile_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already released.
   */
  private Act_UploadMessageAllTypeFile target;

  /**
   * The listener-carrying views are kept here because ivCancel_upload and iv_back have no field on
   * the activity, and unbind still needs each one to remove its listener.
   */
  private View clFileView;

  private View submitView;

  private View deleteFileView;

  private View cancelUploadView;

  private View backView;

  @UiThread
  public Act_UploadMessageAllTypeFile_ViewBinding(Act_UploadMessageAllTypeFile target) {
    // The lookup searches the whole window's decor view, so the activity's content view must
    // already be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UploadMessageAllTypeFile_ViewBinding(Act_UploadMessageAllTypeFile target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the given description when the
    // id is missing from source or the view has the wrong type, so a layout lacking any of these
    // ids fails here.
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    // For clickable views the lookup and the cast are split so the same View can both fill the
    // field and receive the listener. The description names the method too, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'cl_file' and method 'IvClicked'");
    target.cl_file = Utils.castView(view, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    clFileView = view;
    // The debounced listener drops taps landing in the same frame, so a quick double tap calls
    // IvClicked only once.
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
        // This handler is passed the clicked view, unlike IvClicked, rlSubmit and iv_back, which
        // take no argument.
        target.onClickdelete_file(v);
      }
    });
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    target.sw_public = Utils.findRequiredViewAsType(source, R.id.sw_public_private, "field 'sw_public'", SwitchCompat.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.swVoice = Utils.findRequiredViewAsType(source, R.id.swVoice, "field 'swVoice'", SwitchCompat.class);
    // clVoice, clRule and tvRule use the untyped lookup, so the activity holds them as plain View
    // and needs a cast to use tvRule as a TextView.
    target.clVoice = Utils.findRequiredView(source, R.id.clVoice, "field 'clVoice'");
    target.clRule = Utils.findRequiredView(source, R.id.clRule, "field 'clRule'");
    target.tvRule = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule'");
    target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
    target.checkboxCheckExercise = Utils.findRequiredViewAsType(source, R.id.checkboxCheckExercise, "field 'checkboxCheckExercise'", CheckBox.class);
    // This view is bound only for its click, and the activity stores no reference to it.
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
    Act_UploadMessageAllTypeFile target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null instead of a detached view.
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
    target.tvText1 = null;
    target.tvText2 = null;
    target.AVLoading = null;
    target.progressView_horizontal = null;
    target.sw_public = null;
    target.ct_public_private = null;
    target.et_title = null;
    target.swVoice = null;
    target.clVoice = null;
    target.clRule = null;
    target.tvRule = null;
    target.checkboxRule = null;
    target.checkboxCheckExercise = null;

    // Removing each listener drops the anonymous callback that captures the activity, so a view
    // outliving this binding no longer keeps the activity reachable or calls into it.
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
