/*
 * Runs the phone-number screen used both to log in and to change the account's number, with the
 * mode taken from the "type_page" intent extra. onCreate injects the API interface, binds the
 * views, builds a LoginPresenter and fills the country spinner. Picking a country stores its
 * calling code in the country field. On submit the number is validated and, if the device is
 * online, passed to the presenter's login or sendCodeForChangeNumber call. The presenter answers
 * through the LoginView callbacks, which either toast an error or save expiry data and open
 * Act_Activation with the number and country code.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Change_Number;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.SearchableSpinner;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Serves as the LoginView the presenter calls back into and as the spinner's selection listener,
 * so country is set only through onItemSelected.
 */
public class Act_Login extends AppCompatActivity implements LoginView, AdapterView.OnItemSelectedListener {

    private LoginPresenter loginPresenter;
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.countrySelector)
    public SearchableSpinner spinner;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.edtMobileNum)
    public EditText ed_phone;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDes)
    public TextView tvDes;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tvRulesCafebazaar)
    public TextView tvRulesCafebazaar;
    @BindView(R.id.clRule)
    public View clRule;
    @BindView(R.id.tvRule)
    public View tvRule;
    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;

    private CountriesListAdapter adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Calling code of the selected spinner row, taken from the adapter; it stays null until a
     * selection arrives, and validatePhone and tv_submit both read it.
     */
    private String country;
    public Context context;
    private ArrayList<String> country_code;
    /**
     * Starts as LOGIN and is switched to CHANGE_NUMBER only when the extra matches; it decides
     * which presenter call runs, which rule UI is shown and which extras are forwarded.
     */
    private TypeLoginPage typePage=TypeLoginPage.LOGIN;

    private String getCountryDisplayName(String countryCode) {
        // A Locale with an empty language and only a region yields that region's display name in
        // the device's default locale.
        Locale loc = new Locale("", countryCode);
        return loc.getDisplayCountry().trim();
    }

    /**
     * Builds one Country per resource entry, keeping the whole entry as the value and a localized
     * name from its second comma-separated part as the name.
     */
    private List<Country> getList(String[] countryCodes) {
        List<Country> result = new ArrayList<>();
        ArrayList<String> countryList = new ArrayList<>(Arrays.asList(countryCodes));
        for (int i = 0; i < countryList.size(); i++) {
            Country country = new Country();
            country.setValue(countryList.get(i));
            country.setName(getNameCountry(countryList.get(i)));
            result.add(country);
        }
        return result;
    }

    private String getNameCountry(String countryCode) {
        // Each entry needs at least one comma, otherwise index 1 throws; for an entry "a, b" the
        // trimmed "b" is looked up as a region code.
        String countryName = getCountryDisplayName(countryCode.split(",")[1].trim());
        return countryName;
    }
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        // Binding runs after setContentView so the annotated views exist, and every later step
        // uses these fields.
        ButterKnife.bind(this);
        context = this;


        // A missing extra falls back to the LOGIN value, so only an explicit change-number value
        // alters the page.
        String type_page=getIntent().getStringExtra("type_page");
        if (type_page==null){
            type_page=TypeLoginPage.LOGIN.getValue();
        }
        if (type_page.equals(TypeLoginPage.CHANGE_NUMBER.getValue())){
            typePage=TypeLoginPage.CHANGE_NUMBER;
            tvTitle.setText("تغییر شماره همراه");
            tvDes.setText("برای تغییر شماره همراه خود شماره جدید را وارد نمایید");

        }


        sharedPreference = new ClsSharedPreference(context);

        loginPresenter = new LoginPresenter(this, apiInterface);

        setSize();
        setupSpinner();

        // The external rules link is shown only when either store flag equals "product", a rule
        // URL is saved and the page is in login mode.
        if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {
            if (sharedPreference.getRuleUrl().length()>0 && typePage==TypeLoginPage.LOGIN){
                tvRulesCafebazaar.setVisibility(View.VISIBLE);
            }
        }
        // Change-number mode shows the in-app rule block instead, and tv_submit requires its
        // checkbox to be ticked.
        if (typePage==TypeLoginPage.CHANGE_NUMBER){
            clRule.setVisibility(View.VISIBLE);
            tvRule.setOnClickListener(view -> showRuleDialog(view));
        }

    }

    private void setupSpinner() {
        // The listener is set before setSelection, so the preselected device country also reaches
        // onItemSelected and fills country.
        spinner.setOnItemSelectedListener(this);
        List<Country> Mylist = getList(getResources().getStringArray(R.array.CountryCodes));
        adapter = new CountriesListAdapter(this, Mylist);
        spinner.setAdapter(adapter);
        int pos_selected = adapter.getPositionForDeviceCountry();
        // When no row matches the device country, -1 comes back and the spinner keeps its default
        // row.
        if (pos_selected != -1)
            spinner.setSelection(pos_selected);

    }


    @OnClick(R.id.tvRulesCafebazaar)
    public void tvRulesCafebazaar() {
        // Any failure to start the viewer, for example when no app handles the URL, is only
        // logged.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreference.getRuleUrl()));
            startActivity(browserIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Checks run in this order: number format, then rule acceptance in change-number mode,
        // then connectivity. Each failure shows a toast and returns before any request is sent.
        if (validatePhone()) {


            if (typePage==TypeLoginPage.CHANGE_NUMBER && !checkboxRule.isChecked()){
                Toast.makeText(context, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();
                return;
            }

            if (Global.NetworkConnection(context)) {
                country_code = new ArrayList<>(Arrays.asList(country.split(",")));
                Set<String> s = new HashSet<>();
                Collections.sort(country_code);

                // Login sends the device id and MAC address, while change-number sends the stored
                // API token and uuid; both pass the raw number and the country code.
                if (typePage==TypeLoginPage.LOGIN)
                    loginPresenter.login(country, ed_phone.getText().toString(), Global.getDeviceId(context), Global.getMacAddr(), 0);
                else
                    loginPresenter.sendCodeForChangeNumber(sharedPreference.get_api_token(), sharedPreference.get_uuid(), ed_phone.getText().toString(), country, 0);

            } else
                Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean validatePhone() {
        // The checks are independent, so one input can raise several toasts; an empty number, for
        // instance, fails both the empty check and the under-5 length check.
        boolean valid = true;
        String phone = ed_phone.getText().toString();
        if (phone.isEmpty()) {
            Toast.makeText(context, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            valid = false;

        }
        // For code 98 the number must be 10 or 11 characters long; every code needs at least 5.
        if (country.equals("98") && (phone.length() > 11 || phone.length() < 10)) {
            Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (phone.length() < 5) {
            Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    /**
     * Sizes come from Global screen values with integer division. With a screen height of 1920,
     * iv_top is 192*4 = 768 high and nested gets a top margin of -576. With getSizeScreen at 1080,
     * the logo is 360 by 360.
     */
    public void setSize() {
        ViewGroup.LayoutParams params2 = iv_top.getLayoutParams();
        params2.height = (Global.getSizeScreenHeight(context) / 10) * 4;
        iv_top.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = iv_logo.getLayoutParams();
        params3.width = (Global.getSizeScreen(context) / 3);
        params3.height = (Global.getSizeScreen(context) / 3);
        iv_logo.setLayoutParams(params3);

        // The cast assumes nested sits in a RelativeLayout; the negative top margin pulls it up
        // over the header image.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        int x = (Global.getSizeScreenHeight(context) / 10) * 3;
        layoutParams.setMargins(0, -x, 0, 0);

        nested.setLayoutParams(layoutParams);


    }

    @Override
    public void ShowWait() {
        // Submit is made INVISIBLE rather than GONE, so its space is kept and the layout does not
        // shift while the indicator shows.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void RemoveWait() {
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Status_Change data) {

        // Stores the expiry and the number as country + "*" + number; for example, code 98 with
        // 9123456789 gives "98*9123456789".
        sharedPreference.set_expire_time(data.getExpireTime());
        sharedPreference.set_phone(country + "*" + ed_phone.getText().toString());
        Intent intent = new Intent(this, Act_Activation.class);
        intent.putExtra("mobile", ed_phone.getText().toString());
        intent.putExtra("code", country);
        startActivity(intent);
        // finish removes this screen, so going back from activation does not return here.
        finish();
        Toast.makeText(context, "کد تایید ارسال گردید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void OnServerFailureChangeNumber(Ser_Change_Number result) {
        Toast toast;
        // Uses the server's message when present and falls back to the generic server-failure
        // string when the result or its message is null.
        if (result != null && result.getMessage() != null) {
            toast = Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT);
        }
        toast.show();

    }

    @Override
    public void IncorrectPhone() {
        Toast toast = Toast.makeText(context, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void OnServerFailure(Ser_Status_Change error_status) {
        Toast toast = Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void OnFailure(String error) {

        Toast toast = Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onBlockedDevice() {
        Toast.makeText(context, "تعداد دستگاه های شما بیش از حد مجاز است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(context, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void limitedUser() {
        Toast.makeText(context, "برای ورود به اپلیکیشن 5 دقیقه دیگر تلاش کنید", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Runs both for user picks and for the preselection in setupSpinner; tvCode shows the code
        // with a leading plus.
        country = adapter.getCountryCode(pos);
        tvCode.setText("+" + country);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                return;
            }
        }
    }

    @Override
    public void failure_Sending_Sms() {
        Toast.makeText(context, "خطا در ارسال کد فعال سازی!", Toast.LENGTH_LONG).show();
    }


    @Override
    public void responseVerificationCode(Ser_Change_Number result) {
        // On success the validity duration becomes the stored expiry, and Act_Activation receives
        // the page type and request_uuid along with the number and code. On failure only the
        // message is toasted.
        if (result.getStatus()){
            sharedPreference.set_expire_time(result.getValidity_duration());
            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(this, Act_Activation.class);
            intent.putExtra("type_page", typePage.getValue());

            intent.putExtra("request_uuid", result.getRequest_uuid());
            intent.putExtra("mobile", ed_phone.getText().toString());
            intent.putExtra("code", country);

            startActivity(intent);
            finish();
        }else {
            Toast.makeText(context, ""+result.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The title always comes from the saved change-number rule. A link is added only when the rule
     * has a file, and a cover too when that file's type is 0; both are built as the file base URL
     * plus the file path.
     */
    private void showRuleDialog(View view) {
        Intent intent = new Intent(context, Dialog_Rule.class);
        intent.putExtra("title",sharedPreference.getRuleChangeNumber().getText());
        if (sharedPreference.getRuleChangeNumber().getFile() != null) {
            if (sharedPreference.getRuleChangeNumber().getFile().getType() == 0) {
                intent.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleChangeNumber()
                        .getFile().getPath());
            }
            intent.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleChangeNumber()
                    .getFile().getPath());
        }
        startActivity(intent);
    }



}
