/*
 * Connects a Frg_Profile instance to the widgets of its layout. The constructor looks up each
 * widget in a source view by resource id and stores it into the fragment's fields. It also
 * attaches click listeners that forward to the fragment's handler methods. Each view that gets a
 * listener is also kept in a private field of this binder, so that unbind can detach that
 * listener. unbind undoes the binding by clearing the fragment's view fields and those listeners,
 * and it may succeed only once per binder.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Frg_Profile_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose handlers are called; it stays non-null from
   * construction until unbind, where null marks the binder as already cleared.
   */
  private Frg_Profile target;

  /**
   * This field and the fourteen like it hold only the views that received a click listener,
   * because unbind must reach those views again to remove it.
   */
  private View viewTvReagentCode;

  private View viewIvUser;

  private View viewIvDeletePic;

  private View viewIvInsertPic;

  private View viewTvGender;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewTvSubmit2;

  private View viewTvSubmit;

  private View viewTvBirthday;

  private View viewIvCancelUpload;

  private View viewIvCopy;

  private View viewIvShare;

  private View viewTvScore;

  private View viewTvChangeNumber;

  /**
   * Must be called on the UI thread with the already inflated root view. Each lookup is required,
   * so a missing id or a widget of the wrong class aborts the whole binding with an error naming
   * the field or method in its description string.
   */
  @UiThread
  public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so that one lookup serves both the typed
    // field assignment and the listener registration.
    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The field name and the resource id differ here (cl_main is bound to rl_main), and the widget
    // must be a LinearLayout or the cast fails.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'cl_main'", LinearLayout.class);
    // The view is found once as a plain View and then cast, so the same instance is stored in the
    // fragment, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_reagent_code, "field 'tv_reagent_code' and method 'onClickNumberPay'");
    target.tv_reagent_code = Utils.castView(view, R.id.tv_reagent_code, "field 'tv_reagent_code'", TextView.class);
    viewTvReagentCode = view;
    // The debouncing listener ignores a repeated tap that arrives before it re-enables itself, so
    // a double tap does not run onClickNumberPay twice. The captured target is the constructor
    // parameter, not this.target, so only removing the listener in unbind stops these calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNumberPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivProfile' and method 'photo_profile'");
    target.ivProfile = Utils.castView(view, R.id.iv_user, "field 'ivProfile'", ImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because photo_profile is shared with iv_insert_pic, and
        // the handler can use v to tell which of the two was tapped.
        target.photo_profile(v);
      }
    });
    target.cp_progress = Utils.findRequiredViewAsType(source, R.id.cp_progress, "field 'cp_progress'", CircleProgress.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_pic, "field 'iv_delete_pic' and method 'iv_delete_pic'");
    target.iv_delete_pic = Utils.castView(view, R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
    viewIvDeletePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_delete_pic();
      }
    });
    // A second entry point to the same photo_profile handler as iv_user.
    view = Utils.findRequiredView(source, R.id.iv_insert_pic, "field 'iv_insert_pic' and method 'photo_profile'");
    target.iv_insert_pic = Utils.castView(view, R.id.iv_insert_pic, "field 'iv_insert_pic'", ImageView.class);
    viewIvInsertPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_profile(v);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tv_gender' and method 'tv_gender'");
    target.tv_gender = Utils.castView(view, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    viewTvGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_gender(v);
      }
    });
    target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.edtProfession = Utils.findRequiredViewAsType(source, R.id.edtProfession, "field 'edtProfession'", EditText.class);
    target.edtBiography = Utils.findRequiredViewAsType(source, R.id.edtBiography, "field 'edtBiography'", EditText.class);
    target.edtNationalCode = Utils.findRequiredViewAsType(source, R.id.edtNationalCode, "field 'edtNationalCode'", EditText.class);
    target.edtSteerage = Utils.findRequiredViewAsType(source, R.id.edtSteerage, "field 'edtSteerage'", EditText.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.edtTel, "field 'edtTel'", EditText.class);
    target.tvSteerageStatus = Utils.findRequiredViewAsType(source, R.id.tvSteerageStatus, "field 'tvSteerageStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'tvBirthday'");
    target.tvBirthday = Utils.castView(view, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    viewTvBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvBirthday(v);
      }
    });
    // The spinner ids sp_state and sp_city are bound to fields with different names, so searching
    // by field name will not find these ids.
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'city_selector'", Spinner.class);
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    // The id pb_provinces_supply_tools_seller is bound to the field pb_provices, and the names
    // match neither each other nor the city indicator's pattern.
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provinces_supply_tools_seller, "field 'pb_provices'", AVLoadingIndicatorView.class);
    target.tv_retryState = Utils.findRequiredViewAsType(source, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    target.tv_retryCity = Utils.findRequiredViewAsType(source, R.id.tv_retryCity, "field 'tv_retryCity'", TextView.class);
    // tvSubmit is stored without a cast, so its layout widget may be of any View class; only its
    // click behaviour matters here.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = view;
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
    target.tvGuideGetScore = Utils.findRequiredViewAsType(source, R.id.tvGuideGetScore, "field 'tvGuideGetScore'", TextView.class);
    // tvSubmit2 calls the same tvSubmit handler as tvSubmit, so both buttons run the same submit
    // logic.
    view = Utils.findRequiredView(source, R.id.tvSubmit2, "field 'tvSubmit2' and method 'tvSubmit'");
    target.tvSubmit2 = view;
    viewTvSubmit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
    // These four views and tvRule are assigned as plain View with no type check, so changing their
    // widget class in the layout does not break binding.
    target.avLoading = Utils.findRequiredView(source, R.id.AVLoading, "field 'avLoading'");
    target.avLoading2 = Utils.findRequiredView(source, R.id.AVLoading2, "field 'avLoading2'");
    target.rlRoot = Utils.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
    target.tvScoreData = Utils.findRequiredViewAsType(source, R.id.tvScoreData, "field 'tvScoreData'", TextView.class);
    target.clRule = Utils.findRequiredView(source, R.id.clRule, "field 'clRule'");
    target.tvRule = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule'");
    target.checkboxRule = Utils.findRequiredViewAsType(source, R.id.checkboxRule, "field 'checkboxRule'", CheckBox.class);
    target.tvShareSub = Utils.findRequiredViewAsType(source, R.id.tvShareSub, "field 'tvShareSub'", TextView.class);
    target.tvRevivalShare = Utils.findRequiredViewAsType(source, R.id.tvRevivalShare, "field 'tvRevivalShare'", TextView.class);
    target.ivShareSub = Utils.findRequiredViewAsType(source, R.id.ivShareSub, "field 'ivShareSub'", ImageView.class);
    // This and the following five clickable views have no field in the fragment. They are found
    // only to attach a listener and kept here solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // tvRetry forwards to the same tvAll_tryconnection handler as tvAll_tryconnection, so the two
    // retry controls behave the same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'iv_share'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_share(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScore, "method 'tvScore'");
    viewTvScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvScore(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeNumber, "method 'tvChangeNumber'");
    viewTvChangeNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvChangeNumber(v);
      }
    });
    // iv_copy shares onClickNumberPay with tv_reagent_code, so tapping the code text or the copy
    // icon has the same effect.
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClickNumberPay'");
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNumberPay();
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fragment's fields and these listeners
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared before the fragment's fields are
    // nulled.
    Frg_Profile target = this.target;
    // A second call finds the null stored by the first one and fails, so unbinding twice is
    // reported rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binder stops referencing the fragment even if a later step
    // throws.
    this.target = null;

    // Nulls all 44 view fields that the constructor set, so the fragment no longer holds its
    // destroyed layout. Listener-only views are not listed because they were never stored in the
    // fragment.
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.tv_reagent_code = null;
    target.ivProfile = null;
    target.cp_progress = null;
    target.iv_delete_pic = null;
    target.iv_insert_pic = null;
    target.edtName = null;
    target.tv_gender = null;
    target.edtFamily = null;
    target.tv_phone = null;
    target.edtAddress = null;
    target.rlBgUpload = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.edtProfession = null;
    target.edtBiography = null;
    target.edtNationalCode = null;
    target.edtSteerage = null;
    target.edtTel = null;
    target.tvSteerageStatus = null;
    target.tvBirthday = null;
    target.state_selector = null;
    target.city_selector = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.tvSubmit = null;
    target.tvGuideGetScore = null;
    target.tvSubmit2 = null;
    target.avLoading = null;
    target.avLoading2 = null;
    target.rlRoot = null;
    target.tvScoreData = null;
    target.clRule = null;
    target.tvRule = null;
    target.checkboxRule = null;
    target.tvShareSub = null;
    target.tvRevivalShare = null;
    target.ivShareSub = null;

    // Each listener captures the fragment, so it is removed from its view. Without this, a view
    // that is still alive would keep the fragment reachable and could call its handlers after
    // unbinding.
    viewTvReagentCode.setOnClickListener(null);
    viewTvReagentCode = null;
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewIvDeletePic.setOnClickListener(null);
    viewIvDeletePic = null;
    viewIvInsertPic.setOnClickListener(null);
    viewIvInsertPic = null;
    viewTvGender.setOnClickListener(null);
    viewTvGender = null;
    viewTvBirthday.setOnClickListener(null);
    viewTvBirthday = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvSubmit2.setOnClickListener(null);
    viewTvSubmit2 = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvScore.setOnClickListener(null);
    viewTvScore = null;
    viewTvChangeNumber.setOnClickListener(null);
    viewTvChangeNumber = null;
    // Last of the 15 listener views, which matches the 15 private fields set in the constructor; a
    // view added there with a listener needs a matching pair of lines here.
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
  }
}
