/*
 * Drives the wallet-charge screen of a logged-in user against the backend replacement. Each test
 * starts from a stored balance of 75000 and waits until the balance and the package list are
 * shown. One test checks that an online charge records a pending payment and opens its page in a
 * browser; the other checks that buying a store package leaves the balance as it was.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;

public class WalletTest extends AppTestCase {
    private Act_WalletCharge wallet;

    @Before
    public void openTheWallet() {
        logIn("9123334455");
        // The backend answers each request while holding this same store lock, so the balance is
        // written under it too.
        synchronized (server.store) {
            server.store.users.get(prefs.get_uuid()).put("wallet", "75000");
        }
        clickDrawer(home(), "شارژ کیف پول");
        wallet = follow(Act_WalletCharge.class);
        waitFor("the balance and the store's packages", () -> texts(wallet).containsAll(java.util.List.of("۷۵,۰۰۰ تومان", "50,000 wallet credit", "Buy")));
    }

    @Test
    public void anOnlineChargeOpensThePaymentPageAndStaysPending() {
        click(wallet.tv_submit);
        assertEquals("Enter the amount", ShadowToast.getTextOfLatestToast());
        wallet.edtAmount.setText("50000");
        click(wallet.tv_submit);
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        synchronized (server.store) {
            // Reads index 0, so this online charge must be the first payment in the store.
            Store.Row payment = server.store.payments.get(0);
            assertEquals("50000", payment.get("price"));
            assertEquals("pending", payment.get("status"));
            // The backend replacement answers payment/online with its own address plus pay/ and
            // the payment uuid, and the app opens that address unchanged.
            assertEquals(server.url() + "pay/" + payment.get("uuid"), page.getDataString());
        }
        assertEquals("75000", prefs.getwallet());
    }

    @Test
    public void aStorePackageEndsUnpaid() {
        click(wallet.rvList.getChildAt(0), "Buy");
        assertEquals("Billing is not available: wallet_50 was not bought.", ShadowToast.getTextOfLatestToast());
        assertEquals("75000", prefs.getwallet());
    }
}
