/*
 * Drives the activation-code screen that follows a login or a number change. onCreate reads the
 * phone number, the country code and an optional mode from the Intent extras, sizes the views from
 * the screen size, and starts a countdown. If Google Play services is present, it also starts SMS
 * Retriever so a received code can fill the pin field. A submitted code is checked for length and
 * then sent through ActivationPresenter. The presenter answers through the ActivationView
 * callbacks, which store tokens in ClsSharedPreference and move on to register, splash or the
 * device dialog. The two countdown timers write straight into the public view fields and call
 * cl_changeNumber.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.TypeLoginPage;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Change_Number;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Error_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.RegisterPresenter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.PinEntryEditText;
import garvidor.companyapp.training.Component.sms_google_api.interfaces.OTPReceiveInterface;
import garvidor.companyapp.training.Component.sms_google_api.receiver.MySMSBroadcastReceiver;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Activation extends AppCompatActivity implements ActivationView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OTPReceiveInterface {
    /**
     * Set to this activity in onCreate; used for toasts and for the screen-size helpers.
     */
    public Context context;
    private ClsSharedPreference sharedPreference;
    private ActivationPresenter activationPresenter;
    private RegisterPresenter registerPresenter;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.tv_user_mobile_activation)
    public CustomTextView tv_user_mobile;
    @BindView(R.id.tv_timer)
    public CustomTextView tv_timer;
    @BindView(R.id.et_code)
    public PinEntryEditText pinEntry;


    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    @BindView(R.id.tv_submit)
    public CustomTextView tv_login;
    @BindView(R.id.cl_submit)
    public ConstraintLayout cl_submit;

    /**
     * Filled by tv_submit from the trimmed pin text. It must be set before ValidatingUserInput
     * runs, because that method reads its length without a null check.
     */
    public String inputCode;
    private String mobile,country_code;
    /**
     * Private and never reassigned, so CheckCode always receives 0 for this argument.
     */
    private int type_device = 0;
    private int RESOLVE_HINT = 100;

    /**
     * Starts as LOGIN and changes only when the "type_page" extra matches CHANGE_NUMBER. It
     * decides which presenter call tv_submit makes, and cl_changeNumber passes it back to
     * Act_Login.
     */
    private TypeLoginPage typePage = TypeLoginPage.LOGIN;
    private MySMSBroadcastReceiver mySMSBroadcastReceiver;

    /**
     * Assigned only in change-number mode, so it stays null on the LOGIN path, which never reads
     * it.
     */
    private  String request_uuid ;
    private String imei;


    /**
     * Filled by the component injection in onCreate; that has to happen before InitView builds the
     * presenter with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        ((Global) getApplication()).getGitHubComponent().inject_activation(Act_Activation.this);
        // Binding must come before setSize and InitView because both dereference the bound views.
        // The injection call above must also precede InitView.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);


        // Both values are shown joined as "+code+mobile" and sent unchanged to CheckCode. For
        // example, code "44" and mobile "7700" display as "+447700"; a missing extra shows as
        // "null" in that text.
        mobile = getIntent().getStringExtra("mobile");
        country_code = getIntent().getStringExtra("code");


        // A missing "type_page" or any value other than CHANGE_NUMBER keeps the default LOGIN
        // mode.
        String type_page = getIntent().getStringExtra("type_page");
        if (type_page != null) {
            if (type_page.equals(TypeLoginPage.CHANGE_NUMBER.getValue())) {
                typePage = TypeLoginPage.CHANGE_NUMBER;
                request_uuid = getIntent().getStringExtra("request_uuid");
                tv_login.setText("ثبت و تغییر شماره");
            }
        }


        // The countdown needs sharedPreference, which is created above, and the sizing and view
        // setup need the views bound above.
        setSize();
        InitView();
        initialCountdown();
        // Any exception from the Play services check or the SMS setup is only printed. The screen
        // still works, but the code must then be typed by hand.
        try{
            if (isGooglePlayServicesAvailable(this)){
                initialBroadcastReceiver();
                startSMSListener();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Makes the pin field two fifths of the screen width. Multiplying first keeps precision: 1080
     * * 2 = 2160, and 2160 / 5 = 432 px.
     */
    public void ChangeSizeView() {
        ViewGroup.LayoutParams params = pinEntry.getLayoutParams();
        params.width = (Global.getSizeScreen(context) * 2) / 5;
        pinEntry.setLayoutParams(params);
    }


    /**
     * All sizes come from screen size with integer division done first. For a 1920 px height, the
     * top image gets (1920 / 10) * 4 = 768 px. The scroll view gets a top margin of -576, so it
     * slides up over the lower part of that image. The logo is a square one third of the screen
     * width. The cast assumes the scroll view's parent is a RelativeLayout.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = iv_top.getLayoutParams();
        params.height = ((Global.getSizeScreenHeight(context) / 10) * 4);
        iv_top.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = iv_logo.getLayoutParams();
        params2.width = Global.getSizeScreen(context) / 3;
        params2.height = Global.getSizeScreen(context) / 3;
        iv_logo.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        params3.setMargins(0, -((Global.getSizeScreenHeight(context) / 10) * 3), 0, 0);
        nested.setLayoutParams(params3);

    }

    /**
     * The presenter is created here, after injection. The pin listener calls tv_submit as soon as
     * the pin is complete, so a full code submits without tapping the button.
     */
    public void InitView() {
        ChangeSizeView();
        activationPresenter = new ActivationPresenter(this, retrofitApi);

        tv_user_mobile.setText(new StringBuilder("+").append(country_code).append(mobile).toString());
        if (pinEntry != null) {

            pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    tv_submit();

                }
            });
        }
    }

    /**
     * The receiver is registered for SMS_RETRIEVED_ACTION and reports back to onOtpReceived
     * through setOnOtpListeners(this).
     */
    private void initialBroadcastReceiver() {
        mySMSBroadcastReceiver= new MySMSBroadcastReceiver();
        mySMSBroadcastReceiver.setOnOtpListeners(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(mySMSBroadcastReceiver, intentFilter);
    }

    /**
     * A stored expire time is taken as seconds and converted to milliseconds: 120 becomes a 120000
     * ms ExpireCountdownTimer. A stored 0 falls back to a 59000 ms DefaultCountdownTimer. Both
     * tick once per second.
     */
    private void initialCountdown() {
        //show count down in tv_timer for code

        CountDownTimer mTimeCountdown;
        if (sharedPreference.get_expire_time() != 0) {
            mTimeCountdown = new ExpireCountdownTimer(Act_Activation.this, sharedPreference.get_expire_time() * 1000, 1000);
        } else {
            mTimeCountdown = new DefaultCountdownTimer(Act_Activation.this, 59000, 1000);
        }
        mTimeCountdown.start();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void RemoveWaitActivation() {
        pb_submit.setVisibility(View.GONE);
        tv_login.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowWaitActivation() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_login.setVisibility(View.INVISIBLE);
    }

    @Override
    public void OnFailureActivation(String msg) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureActivation(Ser_User_Check_Code ob) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RemoveWaitShowInfo() {

    }

    @Override
    public void OnServerFailurShowInfo(Ser_User_Show ob) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWaitShowInfo() {

    }

    @Override
    public void OnFailureShowInfo(String msg) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void CheckCode(Ser_User_Check_Code ob) {


        if (!ob.getData().isStatus()) {
            Intent intent = new Intent(this, Act_Register.class);
            sharedPreference.set_api_token(ob.getData().getApi_token());
            sharedPreference.set_uuid(ob.getData().get_uuid());
            startActivity(intent);
            finish();
        } else if (ob.getData().isStatus() && ob.getData().getApi_token() != null && ob.getData().get_uuid() != null) {
            sharedPreference.set_api_token(ob.getData().getApi_token());
            sharedPreference.set_uuid(ob.getData().get_uuid());
            activationPresenter.GetInfo(ob.getData().getApi_token(), ob.getData().get_uuid(), 0);
        }

    }

    @Override
    public void expireCode() {
        Toast.makeText(context, "کد فعال سازی منقضی شده است!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void LimitedIP(Ser_User_Check_Code ob) {
        try {
            Toast.makeText(Act_Activation.this, "شمادر حال حاضر امکان ورود ندارید! بعد از 5 دقیقه دوباره تلاش کنید", Toast.LENGTH_LONG).show();

        }catch (Exception e){

        }
    }

    @Override
    public void LimitedDevice(ResponseBody responseBody) {
        try {
            Gson gson = new Gson();

            Type type = new TypeToken<Ser_Error_User_Show>() {
            }.getType();
            Ser_Error_User_Show errorResponse = gson.fromJson(responseBody.charStream(), type);
            Intent intent = new Intent(Act_Activation.this, Dialog_Device.class);
            sharedPreference.set_api_token(errorResponse.getApiToken());
            sharedPreference.set_uuid(errorResponse.getUuid());
            sharedPreference.set_device_uuid(errorResponse.getDeviceUuid());
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void IncorrectCode() {
        Toast.makeText(this, "\u00a0کد تایید وارد شده اشتباه است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(context, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetInfo(Ser_User_Show ob) {
        Intent intent = new Intent(this, Splash.class);

        Toast.makeText(context, ob.getData().getName() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
        sharedPreference.updateUser(ob.getData().getName(), ob.getData().getFamily());
        sharedPreference.SetPhotoProfile(ob.getData().getAvatar());
        sharedPreference.setWallet(ob.getData().getWallet());


        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Only the length is checked, with no upper bound and no digit check: "1234" fails, while
     * "12345" and "123456" pass.
     */
    private boolean ValidatingUserInput() {
        if (inputCode.length() >= 5)
            return true;
        else
            return false;
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {

        // Trimming means surrounding spaces do not count toward the five-character minimum.
        inputCode = pinEntry.getText().toString().trim();

        // The keyboard is hidden before either request or error toast, so it does not cover the
        // result.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pinEntry.getWindowToken(), 0);

        if (ValidatingUserInput()) {
            // LOGIN sends the number together with device id, device name, push token, version
            // code and MAC address. CHANGE_NUMBER sends the stored token and uuid plus
            // request_uuid and the typed code.
            if (typePage == TypeLoginPage.LOGIN)
                activationPresenter.CheckCode(mobile, country_code, inputCode, Global.getDeviceId(context), getDeviceName(), Global.refreshedToken, type_device, BuildConfig.VERSION_CODE, Global.getMacAddr(), 0);
            else
                activationPresenter.verificationChangeNumber(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        request_uuid,
                        inputCode,
                        BuildConfig.VERSION_CODE, 0
                );

        } else {
            // Reached only when the length is under five: a length of 0 gets the empty-code
            // message, and 1 to 4 get the incomplete-code message.
            String errorMsg = "";
            if (inputCode.length() == 0)
                errorMsg = "کد فعال سازی نباید خالی باشد";
            else if (inputCode.length() < 5)
                errorMsg = "کد فعال سازی به صورت کامل وارد نمایید";
            else
                errorMsg = "مقدار ورودی اشتباه است";
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();

        }


    }


    @OnClick(R.id.cl_changeNumber)
    public void cl_changeNumber() {
        Intent intent = new Intent(this, Act_Login.class);
        intent.putExtra("type_page", typePage.getValue());
        startActivity(intent);
        finish();

    }

    /**
     * The manufacturer is not repeated when the model already starts with it, and the match is
     * case-sensitive. For example, "acme" with "X1" gives "Acme X1", while "acme" with "acme X1"
     * gives "acme X1" with only the first letter raised.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Null or empty input gives "". Only the first character is upper-cased, and the rest is left
     * as is: "acme" becomes "Acme".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onOtpReceived(String messageText) {
        pinEntry.setText(messageText);

    }

    @Override
    public void onOtpTimeout() {

    }

    @Override
    public void responseChangeNumber(Ser_Change_Number ob) {
        if (ob.getStatus()) {
            sharedPreference.set_phone(country_code+"*"+ mobile);

            Intent intent = new Intent(this, Splash.class);
            Toast.makeText(context, ob.getMessage(), Toast.LENGTH_SHORT).show();
            startActivity(intent);
            finishAffinity();

        } else {
            Toast.makeText(context, "" + ob.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void OnServerFailureChangeNumber(Ser_Change_Number ob) {
        if (ob != null && ob.getMessage() != null) {
            Toast.makeText(context, ob.getMessage(), Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(context, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; a missing, disabled or outdated Play
     * services install returns false, and SMS auto-fill is skipped.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);

        if (status != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }

    /**
     * The Task returned by startSmsRetriever is not observed here. Whether the start succeeds
     * shows up only through broadcasts to the registered receiver.
     */
    private void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(this);
        mClient.startSmsRetriever();
    }

}
