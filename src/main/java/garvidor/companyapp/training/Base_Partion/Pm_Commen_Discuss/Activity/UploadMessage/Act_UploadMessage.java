/*
 * Submit uploads the chosen file first when there is one, and on success creates the message with
 * the returned file uuid; without a file it creates a text-only message. The uploadingFile flag,
 * set by showWait_upload and cleared by removeWait_upload or a cancel, blocks picking and
 * submitting and turns the delete button into a cancel. A created message sets the reload flag,
 * opens a confirmation dialog and closes the screen. The running instance is published through a
 * static getter, and SetLogOut clears the session and restarts at the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Upload screen of one message with an optional file, through UploadMessagePresenter. Extras:
 * "type_product" and "product_uuid".
 */
public class Act_UploadMessage extends AppCompatActivity implements UploadMessageView, UnauthorizedView {
    /**
     * Request code matched in onActivityResult to tell the file picker's result apart.
     */
    private static final int FILE_SELECT_CODE = 0;
    private static Act_UploadMessage act_uploadMessage;
    public TextView tv_progress_percentage;
    public TextView tv_title_toolbar;
    public ImageView iv_media;
    public TextView tv_warn_upload;
    public EditText et_description;
    public ConstraintLayout clRoot;
    public ConstraintLayout cl_file;
    public RelativeLayout rl_upload;
    public RelativeLayout rlBgUpload;
    public ProgressView pv_uploadImage;
    public TextView tv_submit;
    public TextView tv_size_file;
    public TextView delete_file;
    public AVLoadingIndicatorView AVLoading;
    public ProgressBar progressView_horizontal;
    public SwitchCompat sw_public;
    public ConstraintLayout ct_public_private;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private UploadMessagePresenter uploadMessagePresenter;
    private Uri uriFile;
    /**
     * True only between showWait_upload and either removeWait_upload or a cancel.
     */
    private boolean uploadingFile = false;
    private int type_product;
    private String product_uuid;

    public static Act_UploadMessage getInstance() {
        return act_uploadMessage;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_question);
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
        ButterKnife.bind(this);
        continst = this;
        act_uploadMessage = this;
        sharedPreference = new ClsSharedPreference(this);
        uploadMessagePresenter = new UploadMessagePresenter(retrofitApiInterface, this, this);
        // A missing extra defaults to 2; 2 gives the question title and, on success, dialog type
        // 1, while any other value gives the comment title and dialog type 3.
        type_product = getIntent().getIntExtra("type_product", 2);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // An absent uuid becomes an empty string, so the create call never gets null here.
        if (product_uuid == null) {
            product_uuid = "";
        }
        tv_title_toolbar.setText(type_product == 2 ? R.string.questiontext : R.string.sendcomment);
        // Integer division of the stored limit by 1000, so 25600 shows as 25.
        tv_size_file.setHint("حداکثر حجم فایل انتخابی : " + sharedPreference.get_max_size_upload() / 1000 + " مگابایت");
    }

    public void IvClicked() {
        // No new file can be picked while one is uploading.
        if (uploadingFile) {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any MIME type, only openable content, offered through a chooser; with no app to handle
        // it, a toast appears instead.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "فایلی را انتخاب کنید"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(continst, "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request with a uri replaces the file; a cancelled picker
        // keeps the earlier choice.
        if (requestCode == FILE_SELECT_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uriFile = data.getData();
            tv_warn_upload.setText(FileUtils.getFileName(uriFile, continst));
            iv_media.setImageResource(R.drawable.ic_file_red);
            delete_file.setVisibility(View.VISIBLE);
        }
    }

    public void onClickdelete_file(View v) {
        // During an upload, delete means cancel; the cancel clears the flag and calls back here,
        // which then removes the file, so the loop ends after one round.
        if (uploadingFile) {
            onClickIvCancel_upload(v);
            return;
        }
        uriFile = null;
        delete_file.setVisibility(View.GONE);
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        iv_media.setImageResource(R.drawable.ic_upload_file_gray_42dp);
    }

    public void onClickIvCancel_upload(View v) {
        // Uses the presenter's onDestroy, the same call made when the screen is destroyed, before
        // resetting the flag and hiding the upload panels.
        uploadMessagePresenter.onDestroy();
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        progressView_horizontal.setVisibility(View.GONE);
        onClickdelete_file(v);
    }

    public void rlSubmit() {
        // Checks run in order: upload in progress, network, chosen file, empty text. A chosen file
        // is uploaded even with empty text; with no file, empty text only shows a toast.
        String description = et_description.getText().toString();
        if (uploadingFile) {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection(continst)) {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else if (uriFile != null) {
            uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriFile, "other", "message", 0);
        } else if (description.length() == 0) {
            Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else {
            createMessage("");
        }
    }

    private void createMessage(String file_uuid) {
        // Reads the description at call time, so text edited during an upload is what gets sent;
        // the switch maps to 1 when checked and 0 otherwise.
        uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_description.getText().toString(), "",
                file_uuid, product_uuid, "", "", "", sw_public.isChecked() ? 1 : 0, type_product, "", 0);
    }

    public void iv_back() {
        finish();
    }

    @Override
    public void Upload_Message(Ser_Upload_File body) {
        // Only a true status goes on to create the message; otherwise the server's text is shown,
        // with "" turning a null message into the text null.
        if (body.isStatus()) {
            createMessage(body.getFile_uuid());
        } else {
            Toast.makeText(continst, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Create_Message(Ser_Message_Store body) {
        if (body.isStatus()) {
            sharedPreference.setReload(true);
            Intent intent = new Intent(continst, Dialog_Ok.class);
            intent.putExtra("type", type_product == 2 ? 1 : 3);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(continst, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait() {
        // The spinner replaces the submit text; INVISIBLE keeps its space.
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Store body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_upload() {
        // Sets the flag that blocks picking and submitting, and shows the bar starting from 0.
        uploadingFile = true;
        rl_upload.setVisibility(View.VISIBLE);
        progressView_horizontal.setVisibility(View.VISIBLE);
        progressView_horizontal.setProgress(0);
    }

    @Override
    public void removeWait_upload() {
        // Clears the flag and hides the upload panel; the horizontal bar's visibility is left
        // unchanged.
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
    }

    @Override
    public void showWait_percent(int percentage) {
        // The percentage is passed straight to the horizontal bar.
        progressView_horizontal.setProgress(percentage);
    }

    @Override
    public void onFinish() {
        // Completion fills the separate pv_uploadImage view to 100, not the horizontal bar.
        pv_uploadImage.setProgress(100);
    }

    @Override
    public void onFailure_upload(String appErrorMessage) {
        // Upload failures reset the bar to 0 but leave the chosen file in place for another try.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and leaves for Splash at once; the result callback and both
        // failure callbacks do the same again.
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
        toSplash();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        toSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        toSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        toSplash();
    }

    private void toSplash() {
        sharedPreference.logoutUser();
        startActivity(new Intent(continst, Splash.class));
        // finishAffinity closes this screen and the activities below it with the same affinity, so
        // Splash is left alone.
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance stays
        // reachable.
        if (act_uploadMessage == this) {
            act_uploadMessage = null;
        }
        uploadMessagePresenter.onDestroy();
        super.onDestroy();
    }
}
