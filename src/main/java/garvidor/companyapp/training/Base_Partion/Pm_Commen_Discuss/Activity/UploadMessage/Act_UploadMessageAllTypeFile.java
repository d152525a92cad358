/*
 * Lets the user compose a comment, question or exercise submission, optionally with one picked
 * file or recorded voice clip, and sends it through UploadMessageAllTypeFilePresenter. Launch
 * extras read in onCreate pick the mode, which sets the labels, the rule link and whether the
 * attachment box or title field is shown. On submit, validation either sends the text at once
 * through Create_Message or setExercise, or first uploads the attachment; the presenter then calls
 * Upload_Message with the new file uuid, which fires that same create or exercise request. The
 * presenter drives the progress and wait views through the UploadMessageView callbacks, and the
 * static uploadingFile flag set by showWait_upload gates picking, deleting and leaving while a
 * transfer runs. Picker, recorder and permission results return through onActivityResult and
 * onRequestPermissionsResult.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseStoreApi;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as both the upload view and the unauthorized view for its presenter, so every network
 * result arrives in one of the overridden callbacks below.
 */
public class Act_UploadMessageAllTypeFile extends AppCompatActivity implements UploadMessageView, UnauthorizedView {
    /**
     * Request code for the system file chooser; onActivityResult routes it to the picked-file
     * branch.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Request code for the voice recorder; the literal 5 passed to startActivityForResult in
     * TypeQuestion and checkChangeListener must stay equal to this value, or recordings fall
     * through the switch in onActivityResult unhandled.
     */
    private static final int FILE_voice = 5;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    /**
     * Most recently created instance, set in onCreate and cleared in onDestroy only while it still
     * points at the instance being destroyed, so an older screen cannot unset a newer one.
     */
    private static Act_UploadMessageAllTypeFile act_uploadMessage;
    /**
     * type_product value marking an exercise submission; it is also forwarded as the Dialog_Ok
     * type on success.
     */
    public static int TYPE_EXERCISE = 101;
    /**
     * Static, so it is shared by every instance; true from showWait_upload until
     * removeWait_upload, cancelUpload or onDestroy of the current instance.
     */
    public static boolean uploadingFile = false;
    private Animation animationGoBottom;
    private Animation animationGoTop;
    /**
     * Display text for the recorded clip's size, taken as-is from the recorder's result.
     */
    private String size_voice;
    private boolean is_train_support;
    private Context continst;
    private int exercise_id;
    private String file_uuid;
    private int type_product;
    private String product_uuid = "";
    /**
     * Chooses what tapping the media icon does: "voice" opens the recorder and "video" opens the
     * generic chooser, which accepts any file type.
     */
    private String type = "video";// video || voice
    private String title = "";
    private String description;
    private int type_exercise;
    private int percent;
    /**
     * Public (1) or private (0) flag, set from sw_public in validation and sent only to
     * Create_Message, never to setExercise.
     */
    private int kind = 1;
    private Dialog_Custom Dialog_CustomeInst;
    @BindView(R.id.sw_public_private)
    public SwitchCompat sw_public;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.clRoot)
    public ConstraintLayout clRoot;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.et_description_upload_question)
    public EditText et_description;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.tv_warn_upload_file_question)
    public TextView tv_warn_upload;
    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;
    @BindView(R.id.checkboxCheckExercise)
    public CheckBox checkboxCheckExercise;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.clVoice)
    public View clVoice;
    @BindView(R.id.clRule)
    public View clRule;
    @BindView(R.id.tvText1)
    public TextView tvText1;
    @BindView(R.id.tvText2)
    public TextView tvText2;
    @BindView(R.id.tvRule)
    public View tvRule;
    @BindView(R.id.swVoice)
    public SwitchCompat swVoice;
    private ClsSharedPreference sharedPreference;
    private UploadMessageAllTypeFilePresenter uploadMessagePresenter;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    /**
     * Size in bytes of the last picked file or recording, compared against the upload limit after
     * dividing by 1000.
     */
    private long sizeFile = 0;
    /**
     * File picked through the chooser; when set, validation uploads it with the "other" type.
     */
    private Uri uriFile = null;
    /**
     * URI of the recorded voice clip parsed from the recorder's result; uploaded with the "voice"
     * type when uriFile is null.
     */
    private Uri myUriImage = null;
    /**
     * Original text of delete_file, captured after binding so it can be restored once
     * showWait_upload has relabelled the button as an upload cancel.
     */
    private CharSequence deleteFileLabel;

    /**
     * Returns the instance stored in onCreate, or null before one is created or after the current
     * one is destroyed.
     */
    public static Act_UploadMessageAllTypeFile getInstance() {
        return act_uploadMessage;
    }

    /**
     * Ignores the tap while an upload runs; otherwise the type string selects recorder or chooser,
     * and any other value does nothing.
     */
    private void TypeQuestion(String type) {
        if (!uploadingFile) {
            if (type.equals("voice")) {
                startActivityForResult(new Intent(Act_UploadMessageAllTypeFile.this, Act_Record_Voice_New.class), 5);
            } else if (type.equals("video")) {
                showFileChooser();
            }
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to views inflated by this
     * screen.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Stops the presenter's work, clears both attachments and returns the file box to its empty
     * look; it also runs before finishing when the user confirms leaving mid-upload.
     */
    private void cancelUpload() {
        uploadMessagePresenter.onDestroy();
        uploadingFile = false;
        myUriImage = null;
        uriFile = null;
        rl_upload.setVisibility(View.GONE);
        // Slides the upload panel 120 pixels downward over 500 ms as it is hidden.
        rl_upload.startAnimation(animationGoBottom);
        progressView_horizontal.setVisibility(View.GONE);
        iv_media.setVisibility(View.VISIBLE);
        tv_warn_upload.setVisibility(View.VISIBLE);

        delete_file.setVisibility(View.GONE);
        // Restores the label that showWait_upload replaced.
        delete_file.setText(deleteFileLabel);
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));


    }

    /**
     * Each of these checks returns true only while the permission is currently granted;
     * showFileChooser tests them in a fixed order.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(this, WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Discards the chosen attachment without touching uploadingFile; it is reached only through
     * dialog_deleteFile, which runs only when no upload is active.
     */
    private void deletefile() {

        delete_file.setVisibility(View.GONE);
        tv_size_file.setVisibility(View.VISIBLE);
        // The limit is shown in megabytes by dividing the stored value by 1000, so a stored 20000
        // reads as 20.
        tv_size_file.setHint("حداکثر حجم فایل انتخابی : " + sharedPreference.get_max_size_upload() / 1000 + " مگابایت");
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));

        uploadMessagePresenter.onDestroy();
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_afafaf));
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
        // Clearing both URIs lets validation fall back to a text-only submission and lets the
        // voice switch change mode again.
        uriFile = null;
        myUriImage = null;
        uploadMessagePresenter.onDestroy();
    }





    /**
     * Only the positive button cancels the upload; the other just dismisses. The dialog is held in
     * a field so both lambdas can dismiss it.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();

    }

    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View v) {
        dialogCancelUpload();

    }

    private void dialog_deleteFile() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            deletefile();
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();

    }

    /**
     * The same button deletes the chosen file when idle and cancels the transfer while uploading,
     * matching its relabelling in showWait_upload.
     */
    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View v) {

        if (!uploadingFile) {
            dialog_deleteFile();
        } else {
            dialogCancelUpload();
        }


    }




    /**
     * Switching on opens the recorder straight away with request code 5; switching off only resets
     * type and the prompt. Mode changes are refused once either attachment exists.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (myUriImage == null && uriFile == null) {
                if (isChecked) {
                    type = "voice";
                    tv_warn_upload.setText("برای ضبط صوت کلیک نمایید");
                    startActivityForResult(new Intent(Act_UploadMessageAllTypeFile.this, Act_Record_Voice_New.class), 5);
                } else {
                    type = "video";
                    tv_warn_upload.setText("فایل مورد نظر خود را وارد نمایید");
                }
            } else {
                // a file is already chosen: revert the switch without re-triggering this listener
                swVoice.setOnCheckedChangeListener(null);
                swVoice.setChecked(!isChecked);
                swVoice.setOnCheckedChangeListener(checkChangeListener);
                Toast.makeText(continst, "پس از انتخاب فایل قابلیت تغییر وجود ندارد", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Opens Dialog_Rule with the discussion rule text; when the rule has a file, its URL is built
     * as the stored file base URL plus the file path and passed as the link, and also as the cover
     * when the file type is 0.
     */
    private void invokeDiscussRule(View v) {
        Intent intent = new Intent(continst, Dialog_Rule.class);
        intent.putExtra("title", sharedPreference.getRuleDiscuss().getText());
        if (sharedPreference.getRuleDiscuss().getFile() != null) {
            if (sharedPreference.getRuleDiscuss().getFile().getType() == 0) {
                intent.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleDiscuss().getFile().getPath());
            }
            intent.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleDiscuss().getFile().getPath());
        }
        startActivity(intent);
    }

    /**
     * Same pattern as invokeDiscussRule, using the exercise rule from shared preferences.
     */
    private void invokeExerciseRule(View v) {
        Intent intent = new Intent(continst, Dialog_Rule.class);
        intent.putExtra("title", sharedPreference.getRuleExercise().getText());
        if (sharedPreference.getRuleExercise().getFile() != null) {
            if (sharedPreference.getRuleExercise().getFile().getType() == 0) {
                intent.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleExercise().getFile().getPath());
            }
            intent.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleExercise().getFile().getPath());
        }
        startActivity(intent);
    }

    /**
     * Same pattern again, using the comment rule.
     */
    private void invokeCommentRule(View v) {
        Intent intent = new Intent(continst, Dialog_Rule.class);
        intent.putExtra("title", sharedPreference.getRuleComment().getText());
        if (sharedPreference.getRuleComment().getFile() != null) {
            if (sharedPreference.getRuleComment().getFile().getType() == 0) {
                intent.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleComment().getFile().getPath());
            }
            intent.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleComment().getFile().getPath());
        }
        startActivity(intent);
    }

    /**
     * Results of these requests arrive in onRequestPermissionsResult under the matching request
     * code.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Asks for at most one missing permission per tap, in the order wake lock, read, write, and
     * then returns without opening the chooser, so the user must tap again after granting. When
     * Global.checkNotNeedPermissionStorage() returns true all three checks are skipped.
     */
    private void showFileChooser() {

        if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWakeLock()) {
            requestPermissionWakeLock();
        } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx()) {
            requestPermissionReadEx();
        } else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx()) {
            requestPermissionWriteEx();
        } else {

            // The chooser opens only when Global.NetworkConnection reports a connection; otherwise
            // a Snackbar is shown and nothing is picked.
            if (Global.NetworkConnection(continst)) {
                final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is accepted; CATEGORY_OPENABLE limits the results to items that
                // can be opened as a stream, which the name and size query in onActivityResult
                // relies on.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "فایلی را انتخاب کنید"), FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Like dialogCancelUpload, but confirming also closes the screen with the scale animation;
     * used by both back paths while uploading.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * The rules checkbox is enforced only while clRule is shown, so train-support mode, which
     * hides it, skips this check.
     */
    @OnClick(R.id.rlSubmit)
    public void rlSubmit() {
        if (!checkboxRule.isChecked() && clRule.getVisibility() == View.VISIBLE) {
            Toast.makeText(continst, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();
        } else {
            validation();
        }
    }

    /**
     * With an attachment it starts an upload and the record is created later in Upload_Message;
     * with none it requires a non-empty description and creates the record at once with an empty
     * file uuid.
     */
    private void validation() {
        title = et_title.getText().toString();
        // The title is required only when its field is visible, which onCreate allows only for a
        // new exercise.
        if (title.length() == 0 && et_title.getVisibility() == View.VISIBLE) {
            Toast.makeText(continst, "لطفا عنوان  را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else {
            description = et_description.getText().toString();

            if (sw_public.isChecked()) {
                kind = 1; // عمومی
            } else {
                kind = 0; // خصوصی
            }

            // An attachment takes precedence over the text check, so a file can be sent with an
            // empty description.
            if (uriFile != null || myUriImage != null) {

                // Blocks a second upload while one is running.
                if (!uploadingFile) {
                    if (uriFile != null) {

                        if (Global.NetworkConnection(continst)) {
                            // The file uuid needed by the create call is unknown until this upload
                            // finishes, so creation is deferred to the Upload_Message callback.
                            uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriFile, "other",
                                    "message", 0);
                        } else {
                            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                        }

                    } else if (myUriImage != null) {
                        if (Global.NetworkConnection(continst)) {

                            // Recorded clips go up with the "voice" type; otherwise the path
                            // matches the picked-file branch.
                            uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), myUriImage, "voice",
                                    "message", 0);
                        } else {
                            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(continst, "فایل مورد نظر خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
                }

            } else if (description.length() == 0) {
                Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                // Text-only submission sends an empty file uuid.
                file_uuid = "";

                if (Global.NetworkConnection(continst)) {
                    // Exercise mode calls setExercise with the exercise id, exercise type and the
                    // check checkbox as 1 or 0; every other mode calls Create_Message with kind
                    // and type_product.
                    if (type_product == TYPE_EXERCISE) {
                        //بر اساس تمرین
                        uploadMessagePresenter.setExercise(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                                description, title, file_uuid, product_uuid, exercise_id, type_exercise, checkboxCheckExercise.isChecked() ? 1 : 0
                                , 0);
                    } else {
                        //بر اساس محصول
                        uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "",
                                file_uuid, product_uuid, "", "", "", kind, type_product, "", 0);
                    }

                } else {
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Order matters: injection must fill retrofitApi before the presenter is built with it, and
     * ButterKnife must bind before delete_file's label is read.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_question);
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
        ButterKnife.bind(this);
        deleteFileLabel = delete_file.getText();
        continst = this;
        // Publishes this instance for getInstance.
        act_uploadMessage = this;
        sharedPreference = new ClsSharedPreference(this);
        uploadMessagePresenter = new UploadMessageAllTypeFilePresenter(retrofitApi, this, this);

        // Vertical slides of 120 pixels over 500 ms; animationGoBottom plays when an upload is
        // cancelled.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        // Mode and context come from the launching intent's extras; absent keys fall back to 0,
        // false or null.
        type_product = getIntent().getExtras().getInt("type_product", 0);
        type_exercise = getIntent().getExtras().getInt("type_exercise", 0);
        exercise_id = getIntent().getExtras().getInt("exercise_id", 0);
        is_train_support = getIntent().getExtras().getBoolean("is_train_support", false);
        // Replaces the empty default; null when the extra is missing, which keeps the title field
        // hidden below.
        product_uuid = getIntent().getExtras().getString("product_uuid");
        boolean show_voice_type = getIntent().getExtras().getBoolean("show_voice_type", false);
        String text1 = getIntent().getExtras().getString("text1");
        String text2 = getIntent().getExtras().getString("text2");

        // Optional header texts are hidden when missing or empty.
        if (text1 != null && text1.length() > 0) {
            tvText1.setText(text1);
        } else {
            tvText1.setVisibility(View.GONE);
        }
        if (text2 != null && text2.length() > 0) {
            tvText2.setText(text2);
        } else {
            tvText2.setVisibility(View.GONE);
        }

        // type_product 2 is a question; anything other than a question or an exercise is a comment
        if (type_product != 2 && type_product != TYPE_EXERCISE) {
            // Comment mode: no privacy switch, comment labels and hint, attachments allowed,
            // comment rule linked.
            ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.sendcomment);
            et_description.setHint(R.string.sabtcomment);
            clRule.setVisibility(View.VISIBLE);
            tvRule.setOnClickListener(this::invokeCommentRule);
        } else if (type_product == 2) {
            // Question mode hides the attachment box cl_file and links the discussion rule.
            ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.questiontext);
            et_description.setHint(R.string.sabtsoal);
            cl_file.setVisibility(View.GONE);
            clRule.setVisibility(View.VISIBLE);
            tvRule.setOnClickListener(this::invokeDiscussRule);
        } else {
            // Exercise mode shows the check checkbox, whose state is sent to setExercise as 1 or
            // 0.
            checkboxCheckExercise.setVisibility(View.VISIBLE);
            ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.submitExercise);
            clRule.setVisibility(View.VISIBLE);
            tvRule.setOnClickListener(this::invokeExerciseRule);
        }
        // Train support overrides the mode labels, hides the rules so rlSubmit skips them, and
        // forces the check flag to 1 by checking and hiding its box.
        if (is_train_support) {
            tv_submit.setText("ثبت تیکت");
            et_description.setHint("تیکت خود را وارد نمایید");
            clRule.setVisibility(View.GONE);
            checkboxCheckExercise.setChecked(true);
            checkboxCheckExercise.setVisibility(View.GONE);
        }

        // A title is asked for only on an exercise submission that has a product uuid and no
        // existing exercise id.
        if (type_product == TYPE_EXERCISE &&
                product_uuid != null && exercise_id == 0) {
            et_title.setVisibility(View.VISIBLE);
        }

        tv_size_file.setHint("حداکثر حجم فایل انتخابی : " + sharedPreference.get_max_size_upload() / 1000 + " مگابایت");
        // The voice switch is offered only when the caller asks for it; otherwise type stays
        // "video" and the media icon always opens the chooser.
        clVoice.setVisibility(show_voice_type ? View.VISIBLE : View.GONE);
        // The listener must be this same field instance, because it detaches and reattaches itself
        // by reference when it reverts a toggle.
        swVoice.setOnCheckedChangeListener(checkChangeListener);
    }

    /**
     * While uploading, leaving asks for confirmation first; otherwise the screen closes with a
     * scale animation.
     */
    @OnClick(R.id.iv_back)
    public void iv_back() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    case FILE_SELECT_CODE:
                        ContentResolver cR = getContentResolver();
                        if (data != null && data.getData() != null) {

                            // The previous pick is dropped before the new one is checked, so a
                            // rejected pick leaves no chosen file.
                            uriFile = null;
                            tv_warn_upload.setText("فایل مورد نظر خود را وارد نمایید");
                            Uri uri = data.getData();

                            String mime = cR.getType(uri);

                            // A null MIME type means the resolver cannot identify the content, and
                            // the pick is rejected with a format error.
                            if (mime != null) {
                                // Query the file details

                                String fileName = "";
                                // Reads the display name and byte size from the provider's
                                // openable columns.
                                Cursor cursor = continst.getContentResolver().query(uri, null, null, null, null);
                                if (cursor != null) {
                                    if (cursor.moveToFirst()) {
                                        final int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                        fileName = cursor.getString(nameIndex);
                                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                                        sizeFile = cursor.getLong(sizeIndex);

                                        Log.d("File Info", "File Name: " + fileName);
                                        Log.d("File Info", "File Size: " + sizeFile + " bytes");

                                    }
                                    cursor.close();
                                }

                                // The limit is in thousands of bytes: with a stored limit of
                                // 20000, a 15,000,000-byte file gives 15000 and is attached, while
                                // a 20,000,000-byte file gives 20000, is not below the limit and
                                // is not attached.
                                if (sharedPreference.get_max_size_upload() > sizeFile / 1000) {
                                    uriFile = uri;
                                    tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_a3a3a3));
                                    iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_file_red));
                                    cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                                    delete_file.setVisibility(View.VISIBLE);
                                    tv_warn_upload.setText(fileName + "\n" + " حجم فایل : " + Global.humanReadableByteCount(sizeFile, false));
                                    tv_warn_upload.setVisibility(View.VISIBLE);
                                    tv_size_file.setVisibility(View.GONE);

                                    iv_media.setVisibility(View.VISIBLE);
                                    progressView_horizontal.setVisibility(View.GONE);

                                }

                            } else {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                        }
                        break;

                    case FILE_voice:
                        // The recorder returns its display size, byte size and clip URI string as
                        // extras.
                        size_voice = data.getStringExtra("size_voice");
                        sizeFile = data.getLongExtra("size", 0);

                        myUriImage = Uri.parse(data.getStringExtra("myUriVoice"));

                        // Same thousands-of-bytes comparison as for picked files; an oversized
                        // clip clears myUriImage and shows the size error.
                        if (sharedPreference.get_max_size_upload() > sizeFile / 1000) {
                            cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                            delete_file.setVisibility(View.VISIBLE);
                            tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_a3a3a3));
                            tv_warn_upload.setText("حجم فایل : " + size_voice);
                            tv_size_file.setVisibility(View.GONE);
                            // Overwrites the size-only text set just above with a fixed name plus
                            // the size.
                            tv_warn_upload.setText("نام فایل : my_voice\n" + " حجم فایل : " + size_voice);
                            iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_addedvoice_file));
                        } else {
                            myUriImage = null;
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(continst, "خطا در انتخاب فایل", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Mirrors iv_back, so the system back key also asks before abandoning an upload.
     */
    @Override
    public void onBackPressed() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }
    }

    /**
     * Cancels presenter work, then resets the static instance and upload flag only if no newer
     * instance has replaced this one.
     */
    @Override
    protected void onDestroy() {
        uploadMessagePresenter.onDestroy();
        if (act_uploadMessage == this) {
            act_uploadMessage = null;
            uploadingFile = false;
        }
        super.onDestroy();
    }

    /**
     * Tapping the media icon starts picking or recording according to type.
     */
    @OnClick(R.id.iv_media_question)
    public void IvClicked() {
        TypeQuestion(type);

    }

    /**
     * On success, flags that lists should reload, opens Dialog_Ok with type 1 for a question,
     * TYPE_EXERCISE for an exercise and 3 otherwise, then closes; finish() does not stop the
     * method, so the update event is still posted. On failure the server message is shown and the
     * form stays open.
     */
    @Override
    public void Create_Message(Ser_Message_Store ser_message_store) {
        if (ser_message_store.isStatus()) {
            tv_size_file.setVisibility(View.GONE);
            sharedPreference.setReload(true);
            Intent intent;
            if (type_product == 2) {
                intent = new Intent(continst, Dialog_Ok.class);
                intent.putExtra("type", 1);
            } else if (type_product == TYPE_EXERCISE) {
                intent = new Intent(continst, Dialog_Ok.class);
                intent.putExtra("type", TYPE_EXERCISE);
            } else {
                intent = new Intent(continst, Dialog_Ok.class);
                intent.putExtra("type", 3);
            }
            startActivity(intent);
            finish();

            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_messageTitle_list, null));

        } else {
            Toast.makeText(continst, "" + ser_message_store.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the local session and restarts from Splash, finishing this activity and those below
     * it in the task.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        finishAffinity();
    }

    /**
     * Fires the logout request and clears the local session at once, then returns to Splash
     * without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(continst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        startActivity(new Intent(Act_UploadMessageAllTypeFile.this, Splash.class));
        finishAffinity();
    }

    /**
     * Second half of an attachment submission: takes the uploaded file's uuid and sends the same
     * create or exercise request as a text-only submit. Description and title are read again here,
     * so edits made during the upload are included.
     */
    @Override
    public void Upload_Message(Ser_Upload_File ser_upload_file) {
        if (ser_upload_file.isStatus()) {

            file_uuid = ser_upload_file.getFile_uuid();
            description = et_description.getText().toString();
            title = et_title.getText().toString();
            if (ser_upload_file.isStatus()) {
                if (type_product == TYPE_EXERCISE) {
                    //بر اساس تمرین
                    uploadMessagePresenter.setExercise(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                            description, title, file_uuid, product_uuid, exercise_id, type_exercise, checkboxCheckExercise.isChecked() ? 1 : 0
                            , 0);
                } else {
                    //بر اساس محصول
                    uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "",
                            file_uuid, product_uuid, "", "", "", kind, type_product, "", 0);
                }
            } else {
                progressView_horizontal.setProgress(0);
                Toast.makeText(continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
            }

            tv_size_file.setVisibility(View.GONE);
        } else {
            Toast.makeText(continst, "" + ser_upload_file.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a server error Toast and changes no other state, so the form can be submitted again.
     */
    @Override
    public void onFailure(String error) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Even a failed logout request ends the local session and returns to Splash.
     */
    @Override
    public void onFailure_logout(String error) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        finishAffinity();
    }

    /**
     * Shows an error and resets the bar to 0 while keeping the attachment, so the next submit
     * uploads it again.
     */
    @Override
    public void onFailure_upload(String error) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    @Override
    public void onServerFailure(Ser_Message_Store ser_message_store) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Like onFailure_logout, the session is cleared regardless of the server's answer.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        finishAffinity();
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File ser_upload_file) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    /**
     * Percent reported by the presenter, shown on the horizontal bar and kept in the percent
     * field.
     */
    @Override
    public void showWait_percent(int percent) {
        this.percent = percent;
        progressView_horizontal.setProgress(percent);
    }

    /**
     * Enters upload mode: sets uploadingFile, swaps the media icon and prompt for the progress
     * bar, and relabels delete_file so tapping it cancels the transfer.
     */
    @Override
    public void showWait_upload() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        progressView_horizontal.setVisibility(View.VISIBLE);
        progressView_horizontal.setProgress(0);
        iv_media.setVisibility(View.GONE);
        tv_warn_upload.setVisibility(View.GONE);
        delete_file.setVisibility(View.VISIBLE);
        delete_file.setText("لغو بارگذاری");
    }

    /**
     * Leaves the progress bar as it is; only the flag and the button label are reset.
     */
    @Override
    public void removeWait_upload() {
        uploadingFile = false;
        delete_file.setText(deleteFileLabel);
    }

    /**
     * Fills pv_uploadImage, a progress view separate from the horizontal bar.
     */
    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }

    /**
     * Swaps the submit label for the loading indicator while a request runs; removeWait swaps them
     * back.
     */
    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /**
     * No visible feedback is given during logout.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Only reports the outcome with a Toast; the chooser is not reopened, so the user taps the
     * media icon again to continue through showFileChooser.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Shows any server message, and on success posts a reload event for the single exercise when
     * exercise_id is above 0, or for the exercise list otherwise, then closes. On failure the
     * screen stays open.
     */
    @Override
    public void successExerciseStore(ExerciseStoreApi exerciseStoreApi) {
        if (exerciseStoreApi.getMessage() != null) {
            Toast.makeText(continst, "" + exerciseStoreApi.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (exerciseStoreApi.isStatus()) {
            if (exercise_id > 0) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.reload_exercise_single, null));
            } else {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.reload_exercise_list, null));
            }
            finish();
        }
    }


    /**
     * Only a Toast is shown; the form keeps its contents.
     */
    @Override
    public void onServerFailureExercise(ExerciseStoreApi code) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static wrappers that forward to the private rule launchers on the given instance.
     */
    public static void invokeDiscussRule(Act_UploadMessageAllTypeFile instance, View v) {
        instance.invokeDiscussRule(v);
    }

    public static void invokeExerciseRule(Act_UploadMessageAllTypeFile instance, View v) {
        instance.invokeExerciseRule(v);
    }

    public static void invokeCommentRule(Act_UploadMessageAllTypeFile instance, View v) {
        instance.invokeCommentRule(v);
    }
}
