/*
 * A dialog-styled activity that shows a price, lets the user optionally check a discount code, and
 * then asks the server to start payment through a Dialog_PaymentOnlinePresenter, which reports
 * back through the view callbacks below. Tapping next with a code checks the code first
 * (show_OkOff), and the flag isOnNextClicked makes the code-result handler continue into getData.
 * Tapping the apply button checks the code only. A price of "0", or the "submit" action, starts
 * the flow as soon as the activity is created. Payment results either open a returned URL
 * externally or reopen the product page, and logout callbacks reset the session and restart
 * Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {

    /**
     * Filled by the injection call in onCreate; it must be set before the presenter is built,
     * because the presenter receives it in its constructor.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.root)
    public View root;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvNext)
    public TextView tvNext;

    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;

    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;

    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;

    @BindView(R.id.edtOff)
    public EditText edtOff;

    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;

    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;

    private Number_Formater_Aln number_aln;
    /**
     * Read from intent extras in onCreate. Only type_param and typeAction are turned from null
     * into "", so the equals calls on them cannot throw; the others may stay null and are passed
     * on as they are.
     */
    private String uuid_value, price, type_param, typeAction, product_uuid,
            price_uuid, webinar_uuid, id_instagram;
    /**
     * Defaults to 0 when the extra is missing; any positive value makes requests send this id and
     * an empty product uuid instead.
     */
    private int subscription_id;

    @BindView(R.id.tv_discount)
    public View tv_discount;

    @BindView(R.id.llDiscountAble)
    public View llDiscountAble;

    @BindView(R.id.ivTopImage)
    public View ivTopImage;

    @BindView(R.id.checkboxHasCode)
    public CheckBox checkboxHasCode;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated for this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    public ClsSharedPreference sharedPreference;
    public Context context;
    /**
     * Set to true only by tvNext when it sends a code check, and to false by the apply button;
     * submit_payment_OkOff reads it to decide whether to go on to payment.
     */
    private boolean isOnNextClicked = false;
    /**
     * Set to true once the server accepts a discount code.
     */
    private boolean SubmitOff = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height, centred and not closed by outside taps, so the activity
        // looks and behaves like a modal dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        // Portrait is locked only below API 26; newer versions keep the orientation from the
        // manifest or theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_payment(this);
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(apiInterface, this, this);
        uuid_value = getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        typeAction = getIntent().getStringExtra("typeAction");
        product_uuid = getIntent().getStringExtra("product_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        subscription_id = getIntent().getIntExtra("subscription_id", 0);
        // Defaults to 1, so a missing extra leaves the discount controls visible; only an explicit
        // 0 hides them.
        int discountAble = getIntent().getIntExtra("discount_able", 1);

        if (type_param == null) {
            type_param = "";
        }
        if (typeAction == null) {
            typeAction = "";
        }

        if (discountAble == 0) {
            ivTopImage.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
            checkboxHasCode.setVisibility(View.GONE);
        }

        // A null or empty price leaves the layout's text; otherwise the amount is money-formatted,
        // its digits are replaced by replaceEngToArb, and the Toman suffix is added.
        if (price != null) {
            if (price.length() > 0) {
                tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");
            }
        }

        // The code entry panel is shown only while the box is ticked; tvNext also ignores the
        // typed code when the box is unticked.
        checkboxHasCode.setOnCheckedChangeListener((buttonView, isChecked) ->
                llDiscountAble.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        // "0".equals is null-safe. A free item requests payment straight away, while the code
        // field is still empty. Otherwise the "submit" action hides the discount controls and runs
        // the same path as a tap on next.
        if ("0".equals(price)) {
            getData();
        } else {
            if (typeAction.equals("submit")) {
                ivTopImage.setVisibility(View.GONE);
                tv_discount.setVisibility(View.GONE);
                checkboxHasCode.setVisibility(View.GONE);
                tvNext(null);
            }
        }
    }

    /**
     * With a subscription the product uuid is blanked. For example, subscription_id 5 gives ""
     * here, and callers send "5" as the subscription argument.
     */
    private String getProductWithCheckAnotherUuidValue(String uuidValue) {
        return subscription_id > 0 ? "" : uuidValue;
    }

    /**
     * Sends the payment request with the current code text and otherwise fixed arguments; with no
     * network it only shows a toast.
     */
    public void getData() {
        if (Global.NetworkConnection(context)) {
            dialog_paymentOnlinePresenter.submit_payment_online(
                    type_param,
                    sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    getProductWithCheckAnotherUuidValue(uuid_value),
                    subscription_id > 0 ? subscription_id + "" : "",
                    "",
                    1,
                    "",
                    price_uuid,
                    webinar_uuid,
                    id_instagram,
                    edtOff.getText().toString(),
                    0
            );
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait_OkOff() {
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the apply button and hides its spinner after a transport error.
     */
    @Override
    public void onFailure_OkOff(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles the server's reply to a code check, whichever button started it.
     */
    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode body) {
        if (body.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels and setTextSize(float) expects sp, so dividing by
            // scaledDensity converts. For example, 24 px at scaledDensity 2 gives 12 sp.
            float textSize = getResources().getDimension(R.dimen.font_xsmall) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(textSize);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//خط خوردن شدن تکست تخفیف

            tvPersentOff.setText(number_aln.replaceEngToArb(body.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;

            // parseInt throws on a non-numeric new price. A new price of 0 shows the free label
            // instead of a formatted amount.
            if (Integer.parseInt(body.getPriceNew()) == 0) {
                tvPriceOff.setText("رایگان");
            } else {
                tvPriceOff.setText("" +
                        number_aln.replaceEngToArb(number_aln.GetMoneyFormat(body.getPriceNew())) + " تومان");
            }
            // The apply button clears this flag, so only a check started by next goes on to
            // payment.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else
                tvNext.setEnabled(true);
        } else {
            float textSize = getResources().getDimension(R.dimen.font_small) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(textSize);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));//خط خوردن شدن تکست تخفیف
            tvPriceOff.setTextSize(textSize);
            tvPriceOff.setVisibility(View.GONE);
            tvPersentOff.setVisibility(View.GONE);
            Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks the code only; clearing isOnNextClicked keeps an accepted code from going on to
     * payment.
     */
    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {
        if (Global.NetworkConnection(context)) {
            if (!edtOff.getText().toString().equals("")) {
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? subscription_id + "" : "",
                        webinar_uuid, price_uuid, edtOff.getText().toString(),
                        0
                );
            } else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showWait_payment() {
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows next again after a transport error; the button's enabled state is left as
     * showWait_payment set it.
     */
    @Override
    public void onFailure_payment(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    /**
     * The wallet callbacks from Dialog_PaymentView have no role in this screen and are left empty.
     */
    @Override
    public void showWait_wallet() {

    }

    @Override
    public void removeWait_wallet() {

    }

    @Override
    public void onFailure_wallet(String t) {

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment body) {

    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment body) {

    }

    @Override
    public void submit_payment(Ser_Submit_Payment body) {
        if (body.isStatus()) {

            String url = body.getUrl();
            String WEB_String_URL_temp_first = "www.";
            String WEB_String_URL_temp_start = "http://";
            String WEB_String_URL_temp_end = "https://";
            if (!url.startsWith(WEB_String_URL_temp_first) &&
                    !url.startsWith(WEB_String_URL_temp_start) &&
                    !url.startsWith(WEB_String_URL_temp_end)) {
                url = WEB_String_URL_temp_first + url;
            }
            if (!url.startsWith(WEB_String_URL_temp_start) &&
                    !url.startsWith(WEB_String_URL_temp_end)) {
                url = WEB_String_URL_temp_end + url;
            }

            // ACTION_VIEW hands the URL to whatever app handles it, such as a browser.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            Toast.makeText(context, body.getMessage() + "", Toast.LENGTH_SHORT).show();
            if (!"0".equals(price)) {
                return;
            }
        }

        finish();
    }

    /**
     * On success reopens the bought item's detail screen, using the instance's static getInstance,
     * so it shows the purchase. Webinars use webinar_uuid, files use product_uuid, and training
     * and courses use uuid_value.
     */
    @Override
    public void submit_payment_code(Ser_Submit_Payment body) {
        if (body.isStatus()) {
            if (type_param.equals("webinar")) {
                if (WebinarSingleActivity.getInstance() != null) {
                    WebinarSingleActivity.getInstance().finish();
                    Intent intent = new Intent(context, WebinarSingleActivity.class);
                    intent.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("training")) {
                if (Act_Training_Single.getInstance() != null) {
                    Act_Training_Single.getInstance().finish();
                    Intent intent = new Intent(context, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                }
                // Stores purchase flags in shared preferences for training and course or file
                // purchases.
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            }
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();

        } else {
            Toast.makeText(context, body.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void ResponseWallet(Ser_History_Wallet body) {

    }

    @Override
    public void ResponseAllSharedTrains(Ser_Products ser_products) {

    }

    /**
     * This and the two failure handlers below do the same thing, so the local session is cleared
     * and Splash starts in a fresh task whatever the server replies.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request and then immediately restarts Splash in a cleared task and
     * finishes, without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Without a code, or with the box unticked, payment is requested directly. Otherwise the code
     * is checked first, and isOnNextClicked tells the reply handler to continue into getData when
     * the code is accepted.
     */
    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        if (Global.NetworkConnection(context)) {
            String offCode = edtOff.getText().toString();

            if (offCode.equals("") || !checkboxHasCode.isChecked()) {
                getData();
            } else {
                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? subscription_id + "" : "",
                        webinar_uuid, price_uuid, edtOff.getText().toString(),
                        0
                );
                isOnNextClicked = true;
            }
        } else
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the dialog the same way as the back button.
     */
    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        onBackPressed();
    }

}
