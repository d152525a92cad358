/*
 * Screen where the user writes a text comment on a product and sends it through
 * UploadMessagePresenter. onCreate binds the views with ButterKnife, builds the preference store,
 * injects apiInterface through the application component, and only then creates the presenter,
 * which needs that interface. The presenter reports back through the UploadMessageView methods:
 * showWait and removeWait swap the spinner with the submit button, Create_Message sets the reload
 * flag, opens a confirmation dialog and closes this screen, and failures show a toast. SetLogOut
 * and the logout callbacks clear the session and restart the app at Splash. The most recent
 * instance is kept in a static field that getInstance returns and onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessagePresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The upload, upload-progress and logout-wait callbacks have empty bodies, so those presenter
 * events change nothing on this screen.
 */
public class Act_AddComment extends AppCompatActivity implements UploadMessageView, UnauthorizedView {

    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;
    @BindView(R.id.et_description_upload_question)
    public TextView et_description_upload_question;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.clRule)
    public View clRule;

    @BindView(R.id.tvRule)
    public View tvRule;

    // Invoked by the click listener attached to tvRule in onCreate
    public static void onRuleClicked(Act_AddComment activity, View view) {
        // Static bridge that lets the lambda set in onCreate reach the private dialog launcher;
        // the view is forwarded, but showRuleDialog never reads it.
        activity.showRuleDialog(view);
    }

    private void showRuleDialog(View view) {
        // Builds the rule dialog from the stored comment rule: its text becomes the title, and an
        // attached file adds URLs.
        Intent send_intent = new Intent(continst, Dialog_Rule.class);
        send_intent.putExtra("title", sharedPreference.getRuleComment().getText());
        if (sharedPreference.getRuleComment().getFile() != null) {
            // Only a file whose type is 0 is also sent as cover, while a file of any type is sent
            // as link. Both values are get_file_url() followed by the file path, so base U and
            // path P give U+P.
            if (sharedPreference.getRuleComment().getFile().getType() == 0)
                send_intent.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleComment().getFile().getPath());
            send_intent.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleComment().getFile().getPath());
        }
        startActivity(send_intent);

    }

    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;

    /**
     * Static reference to the latest instance. It is set in onCreate and cleared in onDestroy only
     * if it still points to the instance being destroyed.
     */
    private static Act_AddComment act_addComment;

    /**
     * Returns null before any instance is created and after the current one is destroyed.
     */
    public static Act_AddComment getInstance() {
        return act_addComment;
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
        // Called after finish so the scale animation applies to this closing transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Three checks run in order: rule checkbox, non-empty text, then network. Each failure
        // shows its own toast and sends nothing.
        if (checkboxRule.isChecked()) {
            description = et_description_upload_question.getText().toString();
            // Only a length of 0 is rejected, so text made only of spaces still passes.
            if (description.length() != 0) {
                if (Global.NetworkConnection(continst)) {
                    // Sends the text and shopProduct_uuid, with the other arguments fixed. The
                    // result arrives through Create_Message, onServerFailure or onFailure, with
                    // showWait and removeWait around it.
                    uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                            description, "", "", "", "", shopProduct_uuid, "", 1, 1, "", 0);

                } else {
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(continst, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated in this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private ClsSharedPreference sharedPreference;
    private UploadMessagePresenter uploadMessagePresenter;
    private int kind = 1;

    private String description;
    /**
     * Set to the activity itself in onCreate and used as the Context for intents, toasts and the
     * network check.
     */
    private Context continst;

    @Inject
    public RetrofitApiInterface apiInterface;
    /**
     * Taken from the product_uuid extra of the launching intent; it is null when that extra is
     * absent and is passed to Create_Message as it is.
     */
    private String shopProduct_uuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_question);
        continst = this;
        // Assigned before binding, so getInstance returns this activity from this point on.
        act_addComment = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_Addcomment(this);


        // Must follow the inject call above; before injection, apiInterface is still null.
        uploadMessagePresenter = new UploadMessagePresenter(apiInterface, this, this);
        tv_title.setText(R.string.insertcomment);
        // The file attachment and public/private controls are hidden, so only text is sent from
        // this screen.
        cl_file.setVisibility(View.GONE);
        ct_public_private.setVisibility(View.GONE);
        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
        clRule.setVisibility(View.VISIBLE);
        tvRule.setOnClickListener(view -> onRuleClicked(this, view));

    }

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

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Create_Message(Ser_Message_Store ser_message) {
        // Sets the stored reload flag before this screen closes.
        sharedPreference.setReload(true);

        Intent send_intent = new Intent(continst, Dialog_Ok.class);
        // Dialog_Ok receives type 3 from this screen after a successful send.
        send_intent.putExtra("type", 3);
        startActivity(send_intent);
        finish();
    }

    @Override
    public void onServerFailure(Ser_Message_Store body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void SetLogOut() {
        // Sends the logout request with the device id and MAC address, then clears the session at
        // once without waiting for the reply. The reply callbacks below clear it again and start
        // Splash.
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent send_intent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so Splash starts as
        // the only activity.
        send_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(send_intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // Every logout outcome, whether success, server failure or network failure, does the same
        // thing: clear the session, start Splash in a fresh task and show a toast.
        sharedPreference.logoutUser();
        Intent send_intent = new Intent(continst, Splash.class);
        send_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(send_intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent send_intent = new Intent(continst, Splash.class);
        send_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(send_intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent send_intent = new Intent(continst, Splash.class);
        send_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(send_intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_upload() {

    }

    @Override
    public void removeWait_upload() {

    }

    @Override
    public void showWait_percent(int uploadPercent) {

    }

    @Override
    public void Upload_Message(Ser_Upload_File response) {

    }

    @Override
    public void onFailure_upload(String appErrorMessage) {

    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File body) {

    }

    @Override
    protected void onDestroy() {
        // The check stops a newer instance, already registered, from being wiped when an older one
        // is destroyed later.
        if (act_addComment == this) {
            act_addComment = null;
        }
        super.onDestroy();
    }

}
