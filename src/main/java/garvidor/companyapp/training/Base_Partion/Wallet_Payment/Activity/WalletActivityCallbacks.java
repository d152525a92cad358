/*
 * Adapts one object to three listener interfaces (billing setup finished, inventory query finished
 * and swipe-to-refresh) by storing an activity and a payload as plain Object and casting both only
 * when a callback fires. The two billing callbacks need an Act_WalletCharge with a List payload,
 * while onRefresh needs a WebActivitySelectFile with a SwipeRefreshLayout, so an instance only
 * works for the callbacks matching the pair it was built with.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Inventory;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.WebActivitySelectFile;

/**
 * Forwards billing and refresh callbacks to static handlers of the owning activity.
 **/
public final class WalletActivityCallbacks implements IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object activity;
    public final Object payload;

    /**
     * Types are not checked here; a mismatched pair fails with ClassCastException when a callback
     * casts it.
     */
    public WalletActivityCallbacks(AppCompatActivity act_walletCharge, Object list) {
        this.activity = act_walletCharge;
        this.payload = list;
    }

    @Override
    public void onIabSetupFinished(IabResult iabResult) {
        Act_WalletCharge.handleIabSetupFinished((Act_WalletCharge) this.activity, (List) this.payload, iabResult);
    }

    @Override
    public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {
        Act_WalletCharge.handleInventoryQueried((Act_WalletCharge) this.activity, (List) this.payload, iabResult, inventory);
    }

    @Override
    public void onRefresh() {
        WebActivitySelectFile.handleRefresh((WebActivitySelectFile) this.activity, (SwipeRefreshLayout) this.payload);
    }
}
