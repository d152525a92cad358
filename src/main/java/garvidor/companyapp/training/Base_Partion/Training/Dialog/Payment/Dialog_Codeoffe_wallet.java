/*
 * Runs as a centered, dialog-styled screen that pays for a webinar, training, course, file or
 * subscription from the user's wallet, with an optional discount code checked first. onCreate
 * reads the product identifiers from the launching Intent. A price of "0" pays at once, and
 * typeAction "submit" pays automatically. Otherwise the user presses Next (tvNext) or applies a
 * code (tvOkOff). Requests go through Dialog_PaymentOnlinePresenter, and the results arrive in the
 * Dialog_PaymentView callbacks below. show_price_wallet ends a successful payment by saving the
 * new balance, reopening the product page and closing. onResume reloads the balance shown in
 * ResponseWallet.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_All_Shared_Trains;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

public class Dialog_Codeoffe_wallet extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    public Context context;
    /**
     * Product id from the Intent; it is sent as the product only when subscription_id is not
     * positive, and it is the id used to reopen training and course pages.
     */
    private String uuid_value;
    /**
     * Normalized to "" when absent; after a successful payment it picks which product page is
     * reopened ("webinar", "training", "course" or "file"), and it is sent with the payment
     * request.
     */
    private String type_param;
    /**
     * Normalized to "" when absent; only the value "submit" changes behaviour, triggering an
     * automatic payment in onCreate.
     */
    private String typeAction;
    /**
     * Raw price string from the Intent; may be null, and exactly "0" means the item is paid
     * immediately without showing the discount flow.
     */
    private String price;
    private String product_uuid;
    private String price_uuid;
    private String webinar_uuid;
    /**
     * Defaults to 0; a positive value marks a subscription purchase, which sends an empty product
     * id and the id as a decimal string, e.g. 7 becomes "7".
     */
    private int subscription_id;
    private String id_instagram;
    public ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_aln;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    /**
     * True only while a discount check started from Next is pending, so an accepted code continues
     * straight into payment; tvOkOff clears it so applying a code only previews the new price.
     */
    private boolean isOnNextClicked = false;
    private boolean SubmitOff = false;
    @BindView(R.id.root)
    public View root;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tv_discount)
    public TextView tv_discount;
    @BindView(R.id.llDiscountAble)
    public View llDiscountAble;
    @BindView(R.id.checkboxHasCode)
    public CheckBox checkboxHasCode;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    @BindView(R.id.llWallet)
    public View llWallet;
    @BindView(R.id.tvWallet)
    public TextView tvWallet;
    @BindView(R.id.ivTopImage)
    public View ivTopImage;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_exit)
    public void iv_exit(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width, height, gravity and outside-touch settings make this full-screen activity
        // behave like a centered modal dialog that only iv_exit or Back can close.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        // Portrait is forced only on API levels below 26.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_payment_wallet(this);
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this,this);
        llWallet.setVisibility(View.VISIBLE);

        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        if (type_param == null)
            type_param = "";
        typeAction = getIntent().getStringExtra("typeAction");
        if (typeAction == null)
            typeAction = "";
        price = getIntent().getStringExtra("price");
        product_uuid = getIntent().getStringExtra("product_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        subscription_id = getIntent().getIntExtra("subscription_id", 0);
        // Defaults to 1, so only an explicit 0 hides the discount image, label and checkbox.
        int discount_able = getIntent().getIntExtra("discount_able", 1);
        if (discount_able == 0) {
            ivTopImage.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
            checkboxHasCode.setVisibility(View.GONE);
        }
        // A null or empty price leaves tvPrice with its layout text; otherwise the amount is
        // money-formatted, its digits converted, and a currency label appended.
        if (price != null && price.length() > 0) {
            tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");
        }

        // The discount code input is shown only while the checkbox is checked
        checkboxHasCode.setOnCheckedChangeListener((buttonView, isChecked) ->
                llDiscountAble.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        // Comparing from the literal also handles a null price; a free item is paid at once with
        // the still-empty code field.
        if ("0".equals(price)) {
            getData();
        } else {
            // Paid items launched with "submit" skip the discount UI; because edtOff is still
            // empty here, tvNext goes directly to getData.
            if (typeAction.equals("submit")) {
                ivTopImage.setVisibility(View.GONE);
                tv_discount.setVisibility(View.GONE);
                checkboxHasCode.setVisibility(View.GONE);
                tvNext(null);
            }
        }
    }


    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        if (Global.NetworkConnection(context)) {
            if (edtOff.getText().toString().equals("") || !checkboxHasCode.isChecked()) {
                getData();
            } else {
                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? subscription_id + "" : "",
                        webinar_uuid,
                        price_uuid,
                        edtOff.getText().toString(),
                        0);
                isOnNextClicked = true;
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns "" for subscription purchases so only the subscription id identifies the item; e.g.
     * subscription_id 3 gives "", subscription_id 0 gives uuid_value unchanged.
     */
    private String getProductWithCheckAnotherUuidValue(String uuid_value) {
        String product_UUID;
        if (subscription_id > 0) {
            product_UUID = "";
        } else {
            product_UUID = uuid_value;
        }
        return product_UUID;
    }

    @Override
    public void onFailure_payment(String text) {

    }

    @Override
    public void onFailure_wallet(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_OkOff(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment submit_payment) {

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment submit_payment) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode applyDiscountCode) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_payment() {

    }

    @Override
    public void removeWait_payment() {

    }

    @Override
    public void showWait_wallet() {
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_wallet() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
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

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void submit_payment(Ser_Submit_Payment ser_submit_payment) {

    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode applyDiscountCode) {
        if (applyDiscountCode.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels and setTextSize(float) expects sp, so dividing by
            // scaledDensity converts; e.g. 20px at scaledDensity 2.0 gives 10sp.
            float font_Size = getResources().getDimension(R.dimen._10font_mdp) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(font_Size);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tvPersentOff.setText(number_aln.replaceEngToArb(applyDiscountCode.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));

            SubmitOff = true;

            // The new price is parsed as an int, so only a numeric string works here; "0" shows
            // the free label, while any other value, e.g. "150000", is formatted like the original
            // price.
            if (Integer.parseInt(applyDiscountCode.getPriceNew()) != 0) {
                tvPriceOff.setText("" + number_aln.replaceEngToArb(number_aln.GetMoneyFormat(applyDiscountCode.getPriceNew())) + " تومان");
            } else {
                tvPriceOff.setText("رایگان");
            }

            // Next stays disabled on the auto-continue path because getData starts a payment whose
            // wait callbacks manage the button.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);
            }
        } else {
            float font_Size = getResources().getDimension(R.dimen._11font_mdp) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(font_Size);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvPriceOff.setTextSize(font_Size);
            tvPriceOff.setVisibility(View.GONE);
            tvPersentOff.setVisibility(View.GONE);

            Toast.makeText(context, applyDiscountCode.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment code) {

    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment wallet) {
        if (wallet.isStatus()) {
            sharedPreference.setWallet(wallet.getWallet());
            if (subscription_id > 0) {
                dialog_paymentOnlinePresenter.getListAllSharedTrains(sharedPreference.get_uuid(), sharedPreference.get_api_token());
            }
            if (type_param.equals("webinar")) {
                // Webinar and training pages are restarted only when an instance is open; the
                // webinar page uses webinar_uuid, the training page uses uuid_value.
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
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                // File purchases reopen the course page but pass product_uuid rather than
                // uuid_value.
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            }

            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(context, "" + wallet.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from Act_WalletCharge opened by tvAddWallet,
        // so the shown balance reflects a fresh top-up.
        dialog_paymentOnlinePresenter.getWallet(
                sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                0
        );
    }

    public void getData() {
        if (Global.NetworkConnection(context)) {
            // The code field's current text is sent as entered, possibly empty, together with the
            // same product/subscription id pair used for code checks.
            dialog_paymentOnlinePresenter.submit_payment_wallet(
                    type_param,
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    getProductWithCheckAnotherUuidValue(uuid_value),
                    subscription_id > 0 ? subscription_id + "" : "",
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

    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {
        // Requires a network connection and a non-empty code; clearing isOnNextClicked makes an
        // accepted code only update the price and re-enable Next.
        if (Global.NetworkConnection(context)) {
            if (!edtOff.getText().toString().equals("")) {
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? subscription_id + "" : "",
                        webinar_uuid,
                        price_uuid,
                        edtOff.getText().toString(),
                        0
                );
            } else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void SetLogOut() {
        // Sends the server logout and immediately restarts at Splash without waiting for its
        // response.
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponseAllSharedTrains(Ser_Products result) {
        ArrayList<String> uuids = new ArrayList<>();
        for (int i = 0; i < result.getData().size(); i++) {
            uuids.add(result.getData().get(i).getUuid());
        }
        Obj_All_Shared_Trains obj_all_shared_trains = new Obj_All_Shared_Trains();
        obj_all_shared_trains.setAllTrains(uuids);
        sharedPreference.setAllSharedTrains(obj_all_shared_trains, result.isSubscription_status());
    }
    @OnClick(R.id.tvAddWallet)
    public void tvAddWallet(View view){
        startActivity(new Intent(context, Act_WalletCharge.class));
    }
    @Override
    public void ResponseWallet(Ser_History_Wallet result) {
        // A null result leaves the balance text unchanged.
        if (result != null)
            tvWallet.setText("موجودی فعلی : " + number_aln.replaceEngToArb(number_aln.GetMoneyFormat(result.getWallet())) + " تومان");
    }



}
