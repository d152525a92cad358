/*
 * Shows and edits the signed-in user's profile. It loads data through ProfilePresenter, fills the
 * form, and sends edits, avatar uploads, avatar deletions and logout back through the same
 * presenter, which answers on the ProfileView callbacks implemented below. Loading runs as a
 * chain: getInfo asks for the profile, setProfile stores provinceId and cityId and then requests
 * provinces, and the province spinner's listener requests the cities of the chosen province, each
 * spinner preselecting the stored id. Birth dates are held as Jalali "y/m/d" text and checked
 * against today as Gregorian millisecond timestamps. ClsSharedPreference caches token, uuid,
 * avatar path and user fields across these steps, and the uploadingFile flag blocks a second
 * upload while one runs.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.android.material.snackbar.Snackbar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.huri.jcal.JalaliCalendar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Cities;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.TypeLoginPage;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.ActScoreList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Profile extends BaseFragment implements ProfileView, UnauthorizedView, DatePickerDialog.OnDateSetListener {
    /**
     * Scratch calendar that every get_milady_date call overwrites; being static, it is shared by
     * all instances and calls.
     */
    private static JalaliCalendar jalaliCalendar;
    /**
     * Request codes passed with each permission request; onRequestPermissionsResult switches on
     * the same values, so each case there must match one of these.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 3;
    @Inject
    public RetrofitApiInterface apiInterface;
    /**
     * Jalali date last handed to the picker. The month is zero-based as the picker takes it, while
     * the year and day are used as written.
     */
    public int pickerYear;
    public int pickerMonth;
    public int pickerDay;
    @BindView(R.id.sp_city)
    public Spinner city_selector;
    @BindView(R.id.sp_state)
    public Spinner state_selector;
    @BindView(R.id.rl_main)
    public LinearLayout cl_main;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.iv_user)
    public ImageView ivProfile;
    @BindView(R.id.cp_progress)
    public CircleProgress cp_progress;
    @BindView(R.id.iv_delete_pic)
    public ImageView iv_delete_pic;
    @BindView(R.id.iv_insert_pic)
    public ImageView iv_insert_pic;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_gender)
    public TextView tv_gender;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rlRoot)
    public View rlRoot;
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtFamily)
    public EditText edtFamily;
    @BindView(R.id.edtAddress)
    public EditText edtAddress;
    @BindView(R.id.edtNationalCode)
    public EditText edtNationalCode;
    @BindView(R.id.tvBirthday)
    public TextView tvBirthday;
    @BindView(R.id.edtBiography)
    public EditText edtBiography;
    @BindView(R.id.edtProfession)
    public EditText edtProfession;
    @BindView(R.id.edtTel)
    public EditText edtTel;
    @BindView(R.id.tvSubmit)
    public View tvSubmit;
    @BindView(R.id.tvSubmit2)
    public View tvSubmit2;
    @BindView(R.id.AVLoading)
    public View avLoading;
    @BindView(R.id.AVLoading2)
    public View avLoading2;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.pb_city)
    public AVLoadingIndicatorView pb_city;
    @BindView(R.id.pb_provinces_supply_tools_seller)
    public AVLoadingIndicatorView pb_provices;
    @BindView(R.id.tv_retryCity)
    public TextView tv_retryCity;
    @BindView(R.id.tv_retryState)
    public TextView tv_retryState;
    @BindView(R.id.tv_reagent_code)
    public TextView tv_reagent_code;
    @BindView(R.id.ivShareSub)
    public ImageView ivShareSub;
    @BindView(R.id.tvShareSub)
    public TextView tvShareSub;
    @BindView(R.id.tvRevivalShare)
    public TextView tvRevivalShare;
    @BindView(R.id.tvScoreData)
    public TextView tvScoreData;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvGuideGetScore)
    public TextView tvGuideGetScore;
    @BindView(R.id.tvSteerageStatus)
    public TextView tvSteerageStatus;
    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;
    @BindView(R.id.tvRule)
    public View tvRule;
    @BindView(R.id.clRule)
    public View clRule;
    @BindView(R.id.edtSteerage)
    public EditText edtSteerage;
    /**
     * Created in onCreateView, or lazily in UploadImage; all network work goes through it and its
     * results return to this fragment's callbacks.
     */
    private ProfilePresenter act_profilePresenter;
    private String fullcheck_date, fullcheck_now;
    private Animation animationGoTop, animationGoBottom;
    private ClsSharedPreference sharedPreference;
    private PersianCalendar persianCalendar;
    private Adapter_Provinces adapterProvinces;
    private Adapter_Cities adapterCities;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * True from showWait_upload until the upload finishes, fails or is cancelled;
     * getImageforUpload refuses to open the picker while it is set.
     */
    private boolean uploadingFile = false;
    private FragmentActivity context;
    private View view;
    /**
     * 1 when the server holds an avatar, from the loaded profile or a finished upload; 0
     * otherwise. cancelUpload reads it to choose between restoring the old photo and showing the
     * placeholder.
     */
    private int type = 0;
    /**
     * Jalali birth date as "year/month/day" with a one-based month and no zero padding, for
     * example "1370/5/12". An empty string means none has been chosen, and validate then blocks
     * submitting.
     */
    private String birth_date = "";
    /**
     * -1 means no city and equals the id given to the city spinner's placeholder row; validate
     * needs a value above zero.
     */
    private int cityId = -1;
    /**
     * 0 means no province; the province listener sets it back to 0 when the placeholder row is
     * picked.
     */
    private int provinceId = 0;
    /**
     * When set, the next onResume reloads the profile once and clears it.
     */
    private boolean refreshPage = false;
    private boolean subscription_status = false;
    private String subscription_message = "";
    private String text_share;

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads from it.
     */
    public static Frg_Profile newInstance() {
        Bundle args = new Bundle();
        Frg_Profile fragment = new Frg_Profile();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the Jalali date picker on the stored birth date, or on today when none is stored. A
     * stored "1370/5/12" splits into year 1370, month 4 after the minus one, and day 12. The split
     * expects three slash-separated numbers; any other text makes parseInt throw. The chosen date
     * comes back through onDateSet.
     */
    @OnClick({R.id.tvBirthday})
    public void tvBirthday(View v) {
        int year, month, day;
        if (birth_date.equals("")) {
            PersianCalendar persianCalendar = new PersianCalendar();

            pickerYear = persianCalendar.getPersianYear();
            pickerMonth = persianCalendar.getPersianMonth();
            pickerDay = persianCalendar.getPersianDay();

        } else {
            String date = birth_date;

            pickerYear = Integer.parseInt(date.split("/")[0]);
            pickerMonth = Integer.parseInt(date.split("/")[1]) - 1;
            pickerDay = Integer.parseInt(date.split("/")[2]);

        }

        year = pickerYear;
        month = pickerMonth;
        day = pickerDay;

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, month, day);
        // Limits the picker to Jalali years 1301 through 1420.
        datePickerDialog.setYearRange(1301, 1420);
        datePickerDialog.show(context.getFragmentManager(), "Datepickerdialog");

    }

    /**
     * Reruns the whole profile load through getInfo for either bound view.
     */
    @OnClick({R.id.tvAll_tryconnection, 2131363513})
    public void tvAll_tryconnection(View view) {
        getInfo();
    }

    /**
     * Both the add button and the avatar itself start the pick flow, which may first ask for
     * storage permissions instead of opening the picker.
     */
    @OnClick({R.id.iv_insert_pic, R.id.iv_user})
    public void photo_profile(View view) {
        getImageforUpload();
    }

    /**
     * Only the confirm button of the dialog reaches confirmDeleteClick and the server delete.
     */
    @OnClick({R.id.iv_delete_pic})
    public void iv_delete_pic() {
        dialogCancelDelete();
    }

    /**
     * Shares plain text made from the stored share link plus the labelled referral code.
     * Html.fromHtml turns any markup into plain characters before toString. Both text_share and
     * reagentCode are filled by setProfile.
     */
    @OnClick({R.id.iv_share})
    public void iv_share(View v) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text_share + "\n" + " کد معرف من: " + reagentCode).toString());
        startActivity(Intent.createChooser(sendIntent, "Share With..."));

    }

    /**
     * Click handler for the subscription button set in setProfile, and the target of the static
     * startSharedTrain.
     */
    private void openSharedTrain(View v) {
        startActivity(new Intent(context, Act_Shared_Train.class));
    }

    /**
     * Cancelling needs confirmation; only the dialog's confirm button reaches cancelUpload.
     */
    @OnClick({R.id.ivCancelUpload})
    public void onClickIvCancel_upload(View view) {

        dialogCancelUpload();

    }

    /**
     * Flips the label and the numeric gender together, with the same mapping setProfile uses: the
     * label shown for 0 sets gender 0, the other sets 1. The server sees the change only on the
     * next submit.
     */
    @OnClick({R.id.tv_gender})
    public void tv_gender(View v) {

        if (tv_gender.getText().toString().equals("زن")) {
            tv_gender.setText("مرد");
            gender = 0;
        } else {
            tv_gender.setText("زن");
            gender = 1;
        }

    }

    /**
     * Copies the text the label currently shows, not the reagentCode field.
     */
    @OnClick({2131362521, R.id.tv_reagent_code})
    public void onClickNumberPay() {
        setClipboard(context, "" + tv_reagent_code.getText().toString());
    }

    /**
     * Puts plain text on the system clipboard under a fixed label, then confirms with a toast.
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("کد معرف کپی گردید", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "کد معرف کپی گردید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the login screen in its change-number mode by passing the enum's value under the
     * "type_page" extra.
     */
    @OnClick({R.id.tvChangeNumber})
    public void tvChangeNumber(View v) {
        Intent intent = new Intent(context, Act_Login.class);
        intent.putExtra("type_page", TypeLoginPage.CHANGE_NUMBER.getValue());
        startActivity(intent);
    }

    /**
     * Sends every form field in one edit request. It stops with a toast when offline and lets
     * validate report the first missing field. The rule checkbox is required only when the
     * steerage field has text, since the condition reduces to empty steerage or a ticked box.
     * Gender, birth_date and cityId come from fields rather than views, so setProfile, the picker
     * or the spinners must have set them.
     */
    @OnClick({R.id.tvSubmit, R.id.tvSubmit2})
    public void tvSubmit() {

        if (!Global.NetworkConnection(context)) {
            Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();
            return;
        }

        if (validate(edtName.getText().toString(), edtFamily.getText().toString())) {
            if (edtSteerage.getText().toString().isEmpty() || (!edtSteerage.getText().toString().isEmpty() && checkboxRule.isChecked())) {
                act_profilePresenter.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), edtName.getText().toString(), edtFamily.getText().toString(), gender, birth_date, edtNationalCode.getText().toString(), edtBiography.getText().toString(), edtProfession.getText().toString(), edtTel.getText().toString(), edtSteerage.getText().toString(), cityId, edtAddress.getText().toString());
            } else
                Toast.makeText(context, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tvScore})
    public void tvScore(View v) {
        startActivity(new Intent(context, ActScoreList.class));
    }

    /**
     * Dismisses the dialog first; the server's reply arrives in GetProfile_delete or in one of the
     * delete failure callbacks.
     */
    private void confirmDeleteClick(View v) {
        Dialog_CustomeInst.dismiss();
        act_profilePresenter.Delete_Photo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
    }

    /**
     * Opens the rules screen with the stored rule text as its title. When a rule file exists, its
     * full URL, the file base URL followed by its path, always goes in as the link and also as the
     * cover when the file type is 0.
     */
    private void openRuleClick(View v) {

        Intent openRule = new Intent(context, Dialog_Rule.class);
        openRule.putExtra("title", sharedPreference.getRuleSteerage().getText());

        if (sharedPreference.getRuleSteerage().getFile() != null) {
            if (sharedPreference.getRuleSteerage().getFile().getType() == 0)
                openRule.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleSteerage().getFile().getPath());

            openRule.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleSteerage().getFile().getPath());
        }

        startActivity(openRule);
    }

    private void cancelDeleteClick(View v) {
        Dialog_CustomeInst.dismiss();
    }

    private void confirmCancelUploadClick(View v) {
        Dialog_CustomeInst.dismiss();
        cancelUpload();
    }

    private void dismissCancelUploadClick(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Static forwarders that reach the private click handlers through a given fragment instance;
     * each calls only its own handler on that fragment.
     */
    public static void confirmDeletePhoto(Frg_Profile fragment, View v) {
        fragment.confirmDeleteClick(v);
    }

    public static void dismissDeleteDialog(Frg_Profile fragment, View v) {
        fragment.cancelDeleteClick(v);
    }

    public static void startSharedTrain(Frg_Profile fragment, View v) {
        fragment.openSharedTrain(v);
    }

    public static void openRuleDialog(Frg_Profile fragment, View v) {
        fragment.openRuleClick(v);
    }

    public static void confirmCancelUpload(Frg_Profile fragment, View v) {
        fragment.confirmCancelUploadClick(v);
    }

    public static void dismissUploadDialog(Frg_Profile fragment, View v) {
        fragment.dismissCancelUploadClick(v);
    }

    /**
     * Returns the handler's result, so the caller can tell whether the touch was consumed.
     */
    public static boolean handleSteerageTouch(Frg_Profile fragment, View v, MotionEvent event) {
        return fragment.onSteerageTouch(v, event);
    }

    // Lets the steerage field scroll its own text instead of the parent while it has focus
    private boolean onSteerageTouch(View v, MotionEvent event) {
        // While the field has focus, the parent is told not to intercept the gesture, so dragging
        // scrolls the field's text.
        if (edtSteerage.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // A scroll action hands interception back to the parent and reports the event as
            // consumed. Every other action returns false, so the EditText still handles it itself.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }

    /**
     * Ends an upload in progress. It clears the busy flag and the progress ring and calls the
     * presenter's onDestroy, then puts the avatar back as it was before the upload.
     */
    private void cancelUpload() {

        uploadingFile = false;
        cp_progress.setVisibility(View.GONE);

        act_profilePresenter.onDestroy();

        // With type 0 there was no server avatar, so the stored photo path is cleared and the
        // placeholder is loaded with caching off.
        if (type == 0) {
            iv_delete_pic.setVisibility(View.GONE);
            sharedPreference.SetPhotoProfile(null);
            Glide.with(context.getApplicationContext()).load(R.drawable.ic_user_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().skipMemoryCache(true).dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(ivProfile);

        } else {
            // With type 1 the stored path decides. Null or empty falls back to the placeholder;
            // otherwise the old avatar reloads from the file base URL and the delete button comes
            // back.
            if (sharedPreference.getPhotoProfile() == null || sharedPreference.getPhotoProfile().equals("")) {
                iv_delete_pic.setVisibility(View.GONE);
                sharedPreference.SetPhotoProfile("");
                ivProfile.setImageResource(R.drawable.ic_user_placeholder);
            } else {
                iv_delete_pic.setVisibility(View.VISIBLE);
                Glide.with(context.getApplicationContext()).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().skipMemoryCache(true).dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(ivProfile);
            }
        }
    }

    /**
     * Each call replaces Dialog_CustomeInst, so the dismiss calls in the handlers act on the most
     * recently shown dialog.
     */
    private void dialogCancelDelete() {
        Dialog_CustomeInst = new Dialog_Custom(context, this::confirmDeleteClick, this::cancelDeleteClick);
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف تصویر پروفایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirming runs cancelUpload; the other button only closes the dialog and the upload goes
     * on.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(context, this::confirmCancelUploadClick, this::dismissCancelUploadClick);
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Unlike the read check, this check shows a toast when the permission is missing, just before
     * the caller requests it.
     */
    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            Toast.makeText(context, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Asks through the host activity with PERMISSION_WRITE_REQUEST_CODE, the code that
     * onRequestPermissionsResult checks.
     */
    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Writes the labelled total score. It is called from setProfile and from an update_total_score
     * event.
     */
    private void updateScore(int total_score) {

        tvScoreData.setText("کل الماس ها از ابتدا" + ": " + total_score);
    }

    /**
     * Checks the fields in a fixed order and shows a Snackbar for the first failure only: name,
     * then family (each needs at least 3 characters), then province, city and birth date. It
     * returns true only when all pass. For example, a name "Al" fails the length test and nothing
     * after it is checked.
     */
    private boolean validate(String name, String family) {

        if (name.isEmpty() || edtName.getText().toString().length() < 3)
            Snackbar.make(rlRoot, "نام خود را تکمیل نمایید", Snackbar.LENGTH_SHORT).show();
        else if (family.isEmpty() || edtFamily.getText().toString().length() < 3)
            Snackbar.make(rlRoot, "نام خانوادگی خود را تکمیل نمایید", Snackbar.LENGTH_SHORT).show();

        else if (provinceId <= 0)
            Snackbar.make(rlRoot, "استان خود را انتخاب نمایید", Snackbar.LENGTH_SHORT).show();
        else if (cityId <= 0)
            Snackbar.make(rlRoot, "شهر خود را انتخاب نمایید", Snackbar.LENGTH_SHORT).show();

        else if (birth_date.equals(""))
            Snackbar.make(rlRoot, "تاریخ تولد خود را انتخاب نمایید", Snackbar.LENGTH_SHORT).show();
        else {

            return true;
        }
        return false;
    }

    /**
     * Refuses while uploadingFile is set. Otherwise, when Global reports that a storage permission
     * is needed, it asks for read first and for write on a later tap. Each tap makes at most one
     * request, and the import bottom sheet opens only once both are granted or not needed.
     */
    public void getImageforUpload() {

        if (!uploadingFile) {
            if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
                requestPermissionReadEx();
            } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
                requestPermissionWriteEx();
            } else {
                BottomSheet_Import_Loader import_loader = new BottomSheet_Import_Loader();
                import_loader.show(getFragmentManager(), import_loader.getTag());
            }
        } else {
            Toast.makeText(context, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts Jalali year, one-based month and day strings to a Gregorian "yyyy-MM-dd" string.
     * Calendar.MONTH is zero-based, hence the plus one. The parse-and-format round trip adds zero
     * padding, so a built "1991-8-3" comes back as "1991-08-03". Input that is not numeric makes
     * parseInt throw.
     */
    public static String get_milady_date(String year, String month, String day) {
        int jalaliYear = Integer.parseInt(year);
        int jalaliMonth = Integer.parseInt(month);
        int jalaliDay = Integer.parseInt(day);
        jalaliCalendar = new JalaliCalendar(jalaliYear, jalaliMonth, jalaliDay);
        GregorianCalendar gregorianCalendar = jalaliCalendar.toGregorian();
        int year2 = gregorianCalendar.get(Calendar.YEAR);
        int month2 = gregorianCalendar.get(Calendar.MONTH) + 1;
        int day2 = gregorianCalendar.get(Calendar.DAY_OF_MONTH);
        String date = year2 + "-" + month2 + "-" + day2;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));
        Date date2 = null;
        try {
            date2 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date2);
    }

    /**
     * Works the other way from get_milady_date. It parses a Gregorian "yyyy-MM-dd" string and
     * returns the Jalali date as "year/month/day" without padding. Text that does not parse gives
     * an empty string.
     */
    public static String get_shamsi_date(String ts) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));

        try {

            Date d = dateFormat.parse(ts);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            System.out.println(cal.get(Calendar.MONTH) + cal.get(Calendar.DAY_OF_MONTH) + cal.get(Calendar.YEAR));
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);

            // Calendar.MONTH and the GregorianCalendar constructor both use zero-based months, so
            // the month passes through unchanged.
            JalaliCalendar jalaliCalendar1 = new JalaliCalendar(new GregorianCalendar(year, month, day));

            String result = jalaliCalendar1.getYear() + "/" + jalaliCalendar1.getMonth() + "/" + jalaliCalendar1.getDay();

            return result;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Parses "yyyy-MM-dd" in the default time zone and returns milliseconds since the epoch as a
     * decimal string. If parsing fails, it returns an empty string.
     */
    public static String get_timestamp_date(String d) {
        String timestamp = "";

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date mDate = f.parse(d);
            timestamp = String.valueOf(mDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    /**
     * 0 or 1 as sent to the server. It is set from the loaded profile, flipped by tv_gender, and
     * saved to preferences after a successful edit.
     */
    public int gender = 0;
    /**
     * Referral code from the loaded profile; iv_share appends it to the shared text.
     */
    private String reagentCode;
    /**
     * Copies a loaded profile into the views, into the fields submit relies on, and into shared
     * preferences, then starts the province load that the city spinner depends on. It returns at
     * once if the fragment has no activity.
     */
    private void setProfile(Ser_User_Show resUser) {

        if (context == null)
            return;

        updateScore(resUser.getData().getScore());

        // Both branches show the server's message; only the icon and the button label depend on
        // the subscription status.
        String subscription_message = resUser.getData().getSubscription_message();
        if (resUser.getData().isSubscription_status()) {
            tvShareSub.setText(subscription_message + "");
            ivShareSub.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_note_share));
            tvRevivalShare.setText("تمدید اشتراک");
        } else {
            tvShareSub.setText(subscription_message + "");
            ivShareSub.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_share));
            tvRevivalShare.setText("خرید اشتراک");

        }

        tvRevivalShare.setOnClickListener(this::openSharedTrain);

        // Saves the server's upload size limit for later uploads to read.
        sharedPreference.set_max_size_upload(resUser.getMax_upload_size());
        gender = resUser.getData().getGender();

        reagentCode = resUser.getData().getReagentCode();
        text_share = sharedPreference.getLinkShare();

        sharedPreference.setgender(resUser.getData().getGender());

        tv_gender.setText(resUser.getData().getGender() == 0 ? "مرد" : "زن");
        edtName.setText(resUser.getData().getName() + "");
        edtFamily.setText(resUser.getData().getFamily() + "");
        edtAddress.setText(resUser.getData().getWork_address() + "");
        tv_phone.setText(resUser.getData().getMobile() + "");
        edtProfession.setText(resUser.getData().getProfession() + "");
        edtTel.setText(resUser.getData().getTelephone() + "");
        edtBiography.setText(resUser.getData().getBiography() + "");
        edtNationalCode.setText(resUser.getData().getNationalCode() + "");
        birth_date = resUser.getData().getDate_of_birth();
        tv_reagent_code.setText(resUser.getData().getReagentCode());
        sharedPreference.setWallet(resUser.getData().getWallet()); // ذخیره مقدار کیف پول کاربر
        tvGuideGetScore.setText(resUser.getGuide_get_score());
        // The score guide is hidden when the server sends no text, so no empty line takes up
        // space.
        if (resUser.getGuide_get_score().length() == 0)
            tvGuideGetScore.setVisibility(View.GONE);
        else
            tvGuideGetScore.setVisibility(View.VISIBLE);

        edtSteerage.setText(resUser.getData().getSteerage());
        edtSteerage.setHint(resUser.getData().getSteerage_hint()+"(اختیاری)");

        edtSteerage.setOnTouchListener(this::onSteerageTouch);

        tvSteerageStatus.setText(resUser.getData().getSteerage_status_text());
        // Only a 7-character value such as "#1A2B3C" goes to Color.parseColor; null or any other
        // length keeps the current text color.
        if (resUser.getData().getSteerage_status_color() != null && resUser.getData().getSteerage_status_color().length() == 7)
            tvSteerageStatus.setTextColor(Color.parseColor(resUser.getData().getSteerage_status_color()));

        // A missing or non-numeric id leaves the previous value, -1 for the city and 0 for the
        // province on a fresh fragment, and validate treats both as not chosen.
        try {
            cityId = Integer.parseInt(resUser.getData().getCity_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            provinceId = Integer.parseInt(resUser.getData().getProvince_id());

        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBirthday.setText(birth_date);

        // A non-empty avatar path shows the delete button, stores the path and sets type 1 before
        // loading the image. Otherwise both stored paths are cleared and type becomes 0.
        if (resUser.getData().getAvatar() != null && !resUser.getData().getAvatar().equals("")) {
            iv_delete_pic.setVisibility(View.VISIBLE);
            iv_insert_pic.setVisibility(View.GONE);
            sharedPreference.SetPhotoProfile(resUser.getData().getAvatar());
            type = 1;
            if (context == null)
                return;
            Glide.with(context.getApplicationContext()).load(sharedPreference.get_file_url() + resUser.getData().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(ivProfile);

        } else {
            iv_delete_pic.setVisibility(View.GONE);
            iv_insert_pic.setVisibility(View.VISIBLE);
            ivProfile.setImageResource(R.drawable.ic_user_placeholder);
            sharedPreference.SetPathFile(null);
            sharedPreference.SetPhotoProfile(null);
            type = 0;
        }

        sharedPreference.set_frg_profile(true);

        // Provinces are requested only after provinceId and cityId are parsed, because
        // GetProvinces and GetCities preselect those stored ids.
        if (Global.NetworkConnection(context)) {
            act_profilePresenter.getProvinces();

        } else {

            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the profile with the stored token and uuid. The outcome returns through showWait_show,
     * GetProfile_show or a failure callback; offline, only the no-connection panel appears.
     */
    public void getInfo() {
        if (Global.NetworkConnection(context)) {

            act_profilePresenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters. Injection fills apiInterface before the presenter is built, and binding
     * must happen before setSize and getInfo touch views. context and sharedPreference must be set
     * before getInfo uses them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.frg_profile, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        ButterKnife.bind(this, view);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);

        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        act_profilePresenter = new ProfilePresenter(apiInterface, this, this);

        setSize();

        getInfo();

        // Sets the add and delete buttons from the cached avatar path before the profile arrives;
        // setProfile sets them again from the server's data.
        if (!sharedPreference.getPhotoProfile().equals("") && sharedPreference.getPhotoProfile() != null) {
            iv_delete_pic.setVisibility(View.VISIBLE);
            iv_insert_pic.setVisibility(View.GONE);
        } else {
            iv_insert_pic.setVisibility(View.VISIBLE);
            iv_delete_pic.setVisibility(View.GONE);
        }

        EasyImage.configuration(context);

        // The rules row is always shown, and tapping its text opens the rules screen through
        // openRuleClick.
        clRule.setVisibility(View.VISIBLE);
        tvRule.setOnClickListener(this::openRuleClick);

        return view;
    }

    /**
     * Accepts the picked Jalali date only if it is before today. The pick and today are both
     * turned into Gregorian millisecond strings and compared as longs, so picking today is
     * rejected too. Months arrive zero-based and are stored one-based: year 1370, monthOfYear 4
     * and day 12 become "1370/5/12".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String tag) {

        persianCalendar = new PersianCalendar();
        fullcheck_date = get_timestamp_date(get_milady_date(String.valueOf(year), String.valueOf(monthOfYear + 1), String.valueOf(dayOfMonth)));
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));

        if (Long.valueOf(fullcheck_date) >= Long.valueOf(fullcheck_now)) {
            Toast.makeText(context, "تاریخ تولد نمیتواند بعد از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();
        } else {
            birth_date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
            tvBirthday.setText(birth_date);
        }
    }

    /**
     * Clears refreshPage before reloading, so later resumes do not reload again.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (refreshPage) {
            refreshPage = false;
            getInfo();
        }
    }

    /**
     * Only reports the outcome with a toast. Nothing here reopens the picker, so the user taps
     * again to go on after granting.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;

            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;

            case PERMISSION_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, "دسترسی به استفاده از دوربین برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Hides the retry text and disables the spinner while cities load; removeWaitCities enables it
     * again.
     */
    @Override
    public void showWaitCities() {
        pb_city.setVisibility(View.VISIBLE);
        city_selector.setEnabled(false);
        tv_retryCity.setVisibility(View.GONE);
    }

    /**
     * Builds the city list with a placeholder row of id -1 at index 0 and the server's cities
     * after it, so spinner position p maps to list_data index p-1. The stored cityId is
     * preselected when it is in the list, and -1 selects the placeholder.
     */
    @Override
    public void GetCities(final Ser_Provinces_City response) {

        List<Obj_Provinces> list = new ArrayList<>();

        Obj_Provinces item = new Obj_Provinces();
        item.setId(-1);
        item.setName("انتخاب شهر");
        list.add(item);

        list.addAll(response.getList_data());

        adapterCities = new Adapter_Cities(context, R.layout.spinner_cities_provinces, list);
        city_selector.setAdapter(adapterCities);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == cityId) {
                city_selector.setSelection(i);
            }
        }

        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 or an empty list gives -1, no city. For example, position 3 picks
                // list_data.get(2).
                cityId = response.getList_data().size() > 0 && position > 0 ? response.getList_data().get(position - 1).getId() : -1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(true);
    }

    /**
     * Transport and server failures both leave the retry text visible so the user can see the city
     * load failed.
     */
    @Override
    public void onFailureCities(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();

        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCities(Ser_Provinces_City resCities) {

        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitProvinces() {
        pb_provices.setVisibility(View.VISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
    }

    /**
     * Same layout as GetCities, with a province placeholder of id -1 at index 0. It returns before
     * touching the spinner when the fragment has no activity.
     */
    @Override
    public void GetProvinces(final Ser_Provinces_City response) {

        List<Obj_Provinces> list = new ArrayList<>();
        Obj_Provinces item = new Obj_Provinces();
        item.setId(-1);
        item.setName("انتخاب استان");
        list.add(item);

        list.addAll(response.getList_data());

        if (getActivity() == null)
            return;

        adapterProvinces = new Adapter_Provinces(context, R.layout.spinner_cities_provinces, list);
        state_selector.setAdapter(adapterProvinces);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == provinceId) {
                state_selector.setSelection(i);
            }
        }

        // A real province stores its id and requests its cities, whose reply lands in GetCities.
        // The placeholder or an empty list clears both ids and, with no request, gives the city
        // spinner only its placeholder through GetCities.
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (response.getList_data().size() > 0 && position > 0) {

                    provinceId = response.getList_data().get(position - 1).getId();

                    act_profilePresenter.getCities(response.getList_data().get(position - 1).getId());
                } else {
                    provinceId = 0;
                    cityId = -1;
                    Ser_Provinces_City empty = new Ser_Provinces_City();
                    empty.setList_data(new ArrayList<>());

                    GetCities(empty);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void removeWaitProvinces() {

        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);
    }

    @Override
    public void onFailureProvinces(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();

        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(Ser_Provinces_City resProvinces) {

        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        tv_retryState.setVisibility(View.VISIBLE);
    }

    /**
     * Both submit buttons are hidden while the edit runs, so neither can be tapped again until
     * removeWaitEdit shows them.
     */
    @Override
    public void showWaitEdit() {
        tvSubmit.setVisibility(View.INVISIBLE);

        tvSubmit2.setVisibility(View.INVISIBLE);
        avLoading.setVisibility(View.VISIBLE);
        avLoading2.setVisibility(View.VISIBLE);
    }

    /**
     * On success the cached name, family and gender are updated from the current form; the other
     * fields are not cached here. A false status shows the server's own message.
     */
    @Override
    public void ResponseEdit(Ser_User_Update response) {
        if (response.isStatus()) {
            Toast.makeText(context, "تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();

            sharedPreference.updateUser(edtName.getText().toString(), edtFamily.getText().toString());
            sharedPreference.setgender(gender);
        } else
            Toast.makeText(context, new StringBuilder("").append(response.getMessage()).toString(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailureEdit(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureEdit(Ser_User_Update response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWaitEdit() {
        avLoading.setVisibility(View.GONE);
        avLoading2.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole form while the profile loads; removeWait_show brings it back and hides the
     * loading, retry and no-connection panels.
     */
    @Override
    public void showWait_show() {

        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_show() {

        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Shows the retry panel, whose click handler reruns getInfo.
     */
    @Override
    public void onFailure_show(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();

        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_show(Ser_User_Show response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProfile_show(Ser_User_Show response) {
        setProfile(response);
    }

    @Override
    public void showWait_delete() {
    }

    @Override
    public void removeWait_delete() {
    }

    @Override
    public void onFailure_delete(String t) {
        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_delete(Ser_Delete_Image response) {
        Toast.makeText(context, context.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a true status resets the avatar to the placeholder, swaps the buttons back and clears
     * both stored paths.
     */
    @Override
    public void GetProfile_delete(Ser_Delete_Image response) {

        if (response.isStatus()) {
            Toast.makeText(context, "با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
            iv_delete_pic.setVisibility(View.GONE);
            iv_insert_pic.setVisibility(View.VISIBLE);
            sharedPreference.SetPhotoProfile(null);
            sharedPreference.SetPathFile(null);
            ivProfile.setImageResource(R.drawable.ic_user_placeholder);
        }
    }

    /**
     * Setting uploadingFile here blocks getImageforUpload until the upload ends or is cancelled.
     */
    @Override
    public void showWait_upload() {

        Toast.makeText(context, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        cp_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_upload() {
        uploadingFile = false;
        cp_progress.setVisibility(View.GONE);
    }

    /**
     * Moves the progress ring to the value the presenter reports during the upload.
     */
    @Override
    public void showWait_percent(int percent) {
        cp_progress.setProgress(percent);
    }

    /**
     * Clears the busy flag so the user can pick another image.
     */
    @Override
    public void onFailure_upload(String t) {
        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();
        uploadingFile = false;
    }

    @Override
    public void onServerFailure_upload(Ser_User_Upload_Image response) {
        Toast.makeText(context, context.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_LONG).show();
        uploadingFile = false;
    }

    /**
     * A non-null path means success. The path is saved as both file and photo path, type becomes
     * 1, and the avatar loads with disk and memory caching off so Glide fetches the new file. A
     * null path is explained by error_code "1", "2" or "3", each of which sets type to 0 and shows
     * its own toast; any other code shows nothing.
     */
    @Override
    public void GetProfile_upload(Ser_User_Upload_Image response) {
        sharedPreference.set_frg_profile(true);

        if (response.getPath() != null) {
            type = 1;
            sharedPreference.SetPathFile(response.getPath());

            sharedPreference.SetPhotoProfile(response.getPath());
            iv_delete_pic.setVisibility(View.VISIBLE);
            iv_insert_pic.setVisibility(View.GONE);

            Glide.with(this.context.getApplicationContext()).load(sharedPreference.get_file_url() + sharedPreference.getPathFile()).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().skipMemoryCache(true).placeholder(R.drawable.ic_user_placeholder).dontAnimate().into(ivProfile);
        } else {
            if (response.getError_code().equals("1")) {
                type = 0;
                Toast.makeText(this.context, "حجم عکس انتخابی بالاست", Toast.LENGTH_SHORT).show();
            } else if (response.getError_code().equals("2")) {
                type = 0;
                Toast.makeText(this.context, "پسوند فایل انتخاب شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
            } else if (response.getError_code().equals("3")) {
                type = 0;
                Toast.makeText(this.context, "تصویری انتخاب نشد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Failure, server failure and success of the logout request all end in logoutToSplash.
     */
    @Override
    public void onFailure_logout(String t) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change resUnReg) {
        logoutToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change resUnReg) {
        logoutToSplash();
    }

    /**
     * Clears the stored session and restarts at Splash in a new, cleared task, except when the
     * activity is already finishing. The toast is shown either way.
     */
    private void logoutToSplash() {
        if (!context.isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {

        // The logout request is sent, but the local session is cleared and Splash opened at once,
        // without waiting for the reply. The callbacks below then only show the toast.
        act_profilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Sizes the avatar and the progress ring to one square, a quarter of the value
     * Global.getSizeScreen returns, with integer division. For 1080 that is 270 by 270 pixels.
     */
    public void setSize() {

        ViewGroup.LayoutParams params = ivProfile.getLayoutParams();
        params.width = (Global.getSizeScreen(context) / 4);
        params.height = (Global.getSizeScreen(context) / 4);
        ivProfile.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = cp_progress.getLayoutParams();
        params2.width = (Global.getSizeScreen(context) / 4);
        params2.height = (Global.getSizeScreen(context) / 4);
        cp_progress.setLayoutParams(params2);
    }

    /**
     * Sends a picked file using a context it is given. It rebuilds sharedPreference from that
     * context and creates the presenter if none exists yet, then uploads with the stored token and
     * uuid. Progress and result come back through showWait_upload, showWait_percent and
     * GetProfile_upload; offline, it only shows a toast.
     */
    public void UploadImage(File file, Context context) {

        if (Global.NetworkConnection(context)) {

            sharedPreference = new ClsSharedPreference(context);
            if (act_profilePresenter == null) {
                act_profilePresenter = new ProfilePresenter(apiInterface, this, this);
            }
            act_profilePresenter.uploadFilePhoto(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file, 0);
        } else
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * After the base handling, an EventModel of type update_total_score refreshes the score label.
     * Its object is cast to int, so it must be an Integer.
     */
    @Override
    public void onMessageEvent(Object object) {
        super.onMessageEvent(object);
        if (object instanceof EventModel) {
            EventModel eventModel = (EventModel) object;
            if (eventModel.getType() == EventModel.TYPE_MODEL.update_total_score) {
                updateScore((int) eventModel.getObject());
            }
        }

    }
}
