/*
 * Lets the user top up a wallet balance in two ways. One is typing an amount that the presenter
 * submits; its reply may carry a payment URL to open. The other is buying a server-listed product
 * through the in-app billing helper. The product list requested in onCreate fills the adapter and
 * yields the SKUs for billing setup, after which a successful inventory query enables buying.
 * Balances from stored preferences, the purchase reply and the history reply all pass through
 * showWallet, and every logout path clears the session and restarts at the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Inventory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_Pay_Cafebazaar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.model.Interface_T;

public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView, Interface_T<Obj_Pay_Cafebazaar> {

    /**
     * Request code given to launchPurchaseFlow; onActivityResult offers results to the helper
     * first so it can claim the ones carrying this code.
     */
    private static final int REQUEST_PURCHASE = 1001;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvWallet)
    public TextView tvWallet;
    @BindView(R.id.edtAmount)
    public EditText edtAmount;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    /**
     * Filled by the component's inject call in onCreate, so it is null until then and the
     * presenter must be created after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private WalletPresenter walletPresenter;
    private Adapter_Pay_Cafebazaar adapter;
    private IabHelper iabHelper;
    private Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();

    private final TView<Ser_Wallet_Product> productView = new TView<Ser_Wallet_Product>() {
        @Override
        public void showWait() {
        }

        @Override
        public void removeWait() {
        }

        @Override
        public void Response(Ser_Wallet_Product response) {
            // The adapter is filled before billing starts, so rows appear even if setup fails;
            // setBuyAvailable is only called after the inventory query succeeds.
            adapter.setData(response.getData());
            adapter.notifyDataSetChanged();
            List<String> skus = new ArrayList<>();
            for (Obj_Pay_Cafebazaar item : response.getData())
                skus.add(item.getSku());
            // A new helper is created for each product response, replacing any earlier one; setup
            // reports through a callbacks object built with the collected SKUs.
            iabHelper = new IabHelper(Act_WalletCharge.this, null);
            iabHelper.startSetup(new WalletActivityCallbacks(Act_WalletCharge.this, skus));
        }

        @Override
        public void onServerFailure(Ser_Wallet_Product response) {
            Toast.makeText(Act_WalletCharge.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(String errorMessage) {
            Toast.makeText(Act_WalletCharge.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Callbacks for reporting a finished purchase to the server. The message is always shown, but
     * the balance is refreshed only when the reply's status is true.
     */
    private final TView<Ser_Peyment_cafebazar> chargeView = new TView<Ser_Peyment_cafebazar>() {
        @Override
        public void showWait() {
        }

        @Override
        public void removeWait() {
        }

        @Override
        public void Response(Ser_Peyment_cafebazar response) {
            Toast.makeText(Act_WalletCharge.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
            if (response.isStatus())
                showWallet(response.getWallet());
        }

        @Override
        public void onServerFailure(Ser_Peyment_cafebazar response) {
            Toast.makeText(Act_WalletCharge.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(String errorMessage) {
            Toast.makeText(Act_WalletCharge.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Static and given the activity explicitly. A failed setup ends the chain here with no
     * inventory query, and the true argument also asks for details of the listed SKUs.
     */
    public static void handleIabSetupFinished(Act_WalletCharge activity, List skus, IabResult result) {
        if (result.isSuccess())
            activity.iabHelper.queryInventoryAsync(true, skus, new WalletActivityCallbacks(activity, skus));
    }

    /**
     * The inventory contents are not read; success alone marks the adapter as able to buy and
     * redraws every row.
     */
    public static void handleInventoryQueried(Act_WalletCharge activity, List skus, IabResult result, Inventory inventory) {
        if (result.isSuccess()) {
            activity.adapter.setBuyAvailable(true);
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Wrapping the context with ViewPump lets its interceptors act on every view this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Order matters here. Binding must come before any view access, injection before the
     * presenter, and the adapter before the product request whose callback fills it. The stored
     * balance is shown at once, before any server reply arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        sharedPreference = new ClsSharedPreference(this);
        walletPresenter = new WalletPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.wallet_charge);
        showWallet(sharedPreference.getwallet());
        adapter = new Adapter_Pay_Cafebazaar(this);
        adapter.setClick(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        walletPresenter.GetProductCafebazaar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, productView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the payment URL or the purchase
        // flow, so the history reply refreshes the balance.
        walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
    }

    /**
     * A null balance leaves both the stored value and the display untouched. Otherwise the raw
     * string is saved first, then shown money-formatted, with its digits converted by
     * replaceEngToArb and a fixed currency label appended.
     */
    private void showWallet(String wallet) {
        if (wallet == null)
            return;
        sharedPreference.setWallet(wallet);
        tvWallet.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(wallet)) + " تومان");
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Trimming makes an entry of only spaces count as empty: "  500 " is sent as "500", while
        // "   " shows the empty-amount message. Connectivity is checked only after the amount
        // passes.
        String amount = edtAmount.getText().toString().trim();
        if (amount.isEmpty())
            Toast.makeText(this, R.string.wallet_amount_empty, Toast.LENGTH_SHORT).show();
        else if (!Global.NetworkConnection(this))
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        else
            walletPresenter.Charge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", amount, 1, "", "", 1);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * The row shows as loading until the purchase callback returns, whatever the result. On
     * success the SKU, the purchase token (passed twice), the order id and the price parsed as a
     * long go to submitCharge, so the price must be a plain integer string such as "50000".
     */
    @Override
    public void onClick(int position, Obj_Pay_Cafebazaar item) {
        item.setLoading(true);
        adapter.notifyDataSetChanged();
        iabHelper.launchPurchaseFlow(this, item.getSku(), REQUEST_PURCHASE, (result, purchase) -> {
            item.setLoading(false);
            adapter.notifyDataSetChanged();
            if (result.isSuccess())
                walletPresenter.submitCharge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), item.getSku(),
                        purchase.getToken(), purchase.getOrderId(), purchase.getToken(), Long.parseLong(item.getPrice()), chargeView);
            else
                Toast.makeText(this, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
        }, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper gets the first chance at results. They reach the default handling
        // only when no helper exists yet or when it declines them.
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These hooks serve the typed-amount charge. The submit button is hidden but keeps its space,
     * while the progress view is removed entirely in removeWait.
     */
    @Override
    public void showWait() {
        tv_submit.setVisibility(View.INVISIBLE);
        pb_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Submit_Payment response) {
        // A successful reply with a non-empty URL opens that URL in an external viewer. Any other
        // reply, including success without a URL, only shows its message.
        if (response.isStatus() && response.getUrl() != null && !response.getUrl().isEmpty())
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        else
            Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showwaitList() {
    }

    @Override
    public void RemoveWaitList() {
    }

    /**
     * The history reply is used only for its balance, which showWallet skips when null.
     */
    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet response) {
        showWallet(response.getWallet());
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet response) {
    }

    @Override
    public void OnFailureList(String errorMessage) {
    }

    /**
     * Sends the logout request and clears the session at once, without waiting for the reply. Each
     * logout reply callback below also runs logoutToSplash.
     */
    @Override
    public void SetLogOut() {
        walletPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
        logoutToSplash();
        finish();
    }

    private void logoutToSplash() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK discards every activity in the task, so Back cannot
        // return to the wallet screens after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logoutToSplash();
    }

    @Override
    public void onFailure_logout(String errorMessage) {
        logoutToSplash();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    protected void onDestroy() {
        walletPresenter.onDestroy();
        super.onDestroy();
    }
}
