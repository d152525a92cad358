/*
 * Shows a dialog-sized screen that edits the user's first name, family name and gender and sends
 * the change through EditProfilePresenter. onCreate binds the views, injects the Retrofit
 * interface, builds the presenter and fills the form from the launching intent's name, family and
 * gender extras. Submitting checks the network and both fields, records the values in sentName,
 * sentFamily and sentGender and calls presenter.edit. A successful response writes those recorded
 * values to shared preferences and closes the screen. Every logout callback clears the stored user
 * and restarts the app at Splash in a new task.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_EditProfile extends AppCompatActivity implements EditProfileView, UnauthorizedView {

    /**
     * 0 stands for man and 1 for woman, as the radio click handlers set it; onCreate replaces it
     * with the intent's gender extra, which defaults to 0 when absent.
     */
    public int gender = 0;
    @BindView(R.id.cl_root)
    public ConstraintLayout cl_root;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_family)
    public EditText et_family;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.radio_woman)
    public RadioButton radio_woman;
    @BindView(R.id.radio_man)
    public RadioButton radio_man;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private EditProfilePresenter presenter;
    private Context context;
    private ClsSharedPreference sharedPreference;
    /**
     * Set only in tv_submit after validation passes; they stay null or 0 until the first submit.
     */
    private String sentName;
    private String sentFamily;
    private int sentGender;

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_profile);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);

        // Portrait is locked only below Android O; on O and later no orientation is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tv_title.setText(R.string.edit_info);
        ((Global) getApplication()).getGitHubComponent().inject_edit_profile(this);
        // Must come after the inject call above, otherwise retrofitApiInterface is still null when
        // handed to the presenter.
        presenter = new EditProfilePresenter(retrofitApiInterface, this, this);
        et_name.setText(getIntent().getStringExtra("name"));
        et_family.setText(getIntent().getStringExtra("family"));
        gender = getIntent().getIntExtra("gender", 0);
        // Any value other than 0 shows the woman state, for example 1 or 2, matching the icon
        // pairs set by iv_male_clicked and iv_female.
        if (gender == 0) {
            radio_man.setButtonDrawable(R.drawable.ic_man_gray_18dp);
            radio_woman.setButtonDrawable(R.drawable.ic_woman_white_18dp);
        } else {
            radio_man.setButtonDrawable(R.drawable.ic_man_white_18dp);
            radio_woman.setButtonDrawable(R.drawable.ic_woman_dark_gray_18dp);
        }
        setSize();

    }

    private void setSize() {
        ViewGroup.LayoutParams layoutParams = cl_root.getLayoutParams();
        // Width is whatever Global.getSizeScreen returns minus 100; a value of 1080 gives 980.
        int px = (Global.getSizeScreen(context)) - 100;
        layoutParams.width = px;
        cl_root.setLayoutParams(layoutParams);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error text is ignored; the user sees only a generic server-error toast.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // CLEAR_TASK with NEW_TASK removes the whole back stack, this screen included, so Splash
        // becomes the only activity.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServerFailure(Ser_User_Update data) {
        // The response body is not read; a generic message is shown and the screen stays open.
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Navigation does not wait for the logout result; Splash starts and this screen finishes
        // right after the request is sent.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context),
                Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Response(Ser_User_Update data) {
        // On a false status a non-null server message is shown as a toast, a null message shows
        // nothing, and the form stays open for another try.
        if (data.isStatus()) {
            Toast.makeText(context, "تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
            // Saves the values that were sent with the request, even if the fields were edited
            // while the request ran.
            sharedPreference.updateUser(sentName, sentFamily);
            sharedPreference.setgender(sentGender);
            sharedPreference.setReload(true);

            finish();
        } else {
            if (data.getMessage() != null)
                Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress indicator shows.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    /**
     * Logout progress needs no display on this screen, so both logout wait callbacks are empty.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait() {
        pb_fav.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        // Only the local choice and icons change; nothing is sent until submit.
        gender = 0;
        radio_man.setButtonDrawable(R.drawable.ic_man_gray_18dp);
        radio_woman.setButtonDrawable(R.drawable.ic_woman_white_18dp);
    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setButtonDrawable(R.drawable.ic_man_white_18dp);
        radio_woman.setButtonDrawable(R.drawable.ic_woman_dark_gray_18dp);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Without a connection the fields are not validated and no request is made.
        if (Global.NetworkConnection(context)) {
            if (validate(et_name.getText().toString(), et_family.getText().toString())) {
                // Values are read after validation, so the recorded values are the ones just
                // checked.
                sentName = et_name.getText().toString();
                sentFamily = et_family.getText().toString();
                sentGender = gender;
                presenter.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        sentName, sentFamily, sentGender, 0);
            }

        } else {
            Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        }
    }

    // Only the first failing field is reported
    private boolean validate(String name, String family) {
        int check = 0;
        // Length is taken from the raw field text, so "Al" fails, "Ali" passes, and three spaces
        // also pass.
        if (name.isEmpty() || et_name.getText().toString().length() < 3) {
            // The Snackbar is anchored on cl_root, the dialog's resized root layout.
            Snackbar.make(findViewById(R.id.cl_root), "نام خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            check++;
        } else if (family.isEmpty() || et_family.getText().toString().length() < 3) {
            Snackbar.make(findViewById(R.id.cl_root), "نام خانوادگی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            check++;
        }


        return check == 0;

    }

}
