/*
 * Tests buying the paid Advanced Java training. buyWith() opens its page from home, waits for its
 * courses, taps Buy and picks an option of the payment sheet by view id. Online payment goes
 * through a discount dialog to a browser page and leaves a pending payment row in the test
 * server's store. Wallet payment checks the balance, accepts a discount and, on success, reopens
 * the page as bought. Card to card and a prerequisite lead to other training pages, and
 * subscription leads to the plans screen. payments() snapshots the store's payments under its
 * lock.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.DialogText;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.R;

public class PaymentTest extends AppTestCase {

    private Act_Training_Single page;
    private Frg_Training frg;

    /** From the launcher to the paid training's page, where Buy offers the payment sheet; then one of its choices. */
    private void buyWith(int choice) {
        click(home(), "Advanced Java");
        page = follow(Act_Training_Single.class);
        frg = page.trainFragment;
        waitFor("the product page", () -> texts(page).contains("Generics"));
        click(frg.tv_payment);
        // The choice is a view id inside the latest dialog, which is the payment sheet.
        click(dialog().findViewById(choice));
    }

    private List<Store.Row> payments() {
        synchronized (server.store) {
            // The copy is made under the lock, so later asserts do not race the server's threads.
            return List.copyOf(server.store.payments);
        }
    }

    @Test
    public void onlinePaymentOpensThePaymentPageThatStaysPending() {
        logIn("09120000011");
        buyWith(R.id.tv_pay_online);
        // Prices are shown in Persian digits with grouping commas.
        assertTrue(texts(page).containsAll(List.of("۲۵۰,۰۰۰ تومان", "۳۰۰,۰۰۰ تومان")));
        assertEquals(View.VISIBLE, frg.rl_payment.getVisibility());
        Dialog_Codeoff dialog = follow(Dialog_Codeoff.class);
        assertEquals("۲۵۰,۰۰۰ تومان", dialog.tvPrice.getText().toString());

        click(dialog.tvNext);
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Store.Row payment = payments().get(0);
        // The browser opens the server's pay path for the new payment's uuid, so the row exists
        // before the URL does.
        assertEquals(server.url() + "pay/" + payment.get("uuid"), browser.getDataString());
        assertEquals("tr-java", payment.get("product_uuid"));
        assertEquals(prefs.get_uuid(), payment.get("user"));
        assertEquals("pending", payment.get("status"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void discountCodeLowersThePriceAndGoesWithThePayment() {
        logIn("09120000012");
        buyWith(R.id.tv_pay_online);
        Dialog_Codeoff dialog = follow(Dialog_Codeoff.class);
        click(dialog.checkboxHasCode);
        assertEquals(View.VISIBLE, dialog.llDiscountAble.getVisibility());
        // WELCOME10 takes 10% off: 250,000 minus 25,000 gives the 225,000 asserted below.
        dialog.edtOff.setText("WELCOME10");

        click(dialog.tvNext);
        Intent browser = nextStarted();
        assertEquals("۲۲۵,۰۰۰ تومان", dialog.tvPriceOff.getText().toString());
        assertEquals("۱۰% off", dialog.tvPersentOff.getText().toString());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The code is saved on the payment row along with the payment.
        assertEquals("WELCOME10", payments().get(0).get("discount_code"));
    }

    @Test
    public void discountCodeIsCheckedBeforeItCounts() {
        logIn("09120000013");
        buyWith(R.id.tv_pay_online);
        Dialog_Codeoff dialog = follow(Dialog_Codeoff.class);
        click(dialog.checkboxHasCode);
        // An empty code is refused with a toast before any check is sent.
        click(dialog.tvOkOff);
        assertEquals("کد تخفیف نباید خالی باشد", ShadowToast.getTextOfLatestToast());

        dialog.edtOff.setText("NOPE");
        click(dialog.tvOkOff);
        // A refused code leaves the discounted price hidden and creates no payment.
        waitFor("the server's answer", () -> "This discount code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, dialog.tvPriceOff.getVisibility());
        assertTrue(payments().isEmpty());

        // next with the refused code doesn't make a later good code, checked alone, go on to pay
        click(dialog.tvNext);
        // Next with a code entered sends a second discount check rather than paying, so the count
        // reaches 2 and no payment row appears.
        waitFor("the second check", () -> server.received("payment/discount") == 2);
        dialog.edtOff.setText("WELCOME10");
        click(dialog.tvOkOff);
        waitFor("the new price", () -> "۲۲۵,۰۰۰ تومان".equals(dialog.tvPriceOff.getText().toString()));
        // After the good code is checked on its own, Next stays enabled and there is still no
        // payment.
        assertTrue(dialog.tvNext.isEnabled());
        assertTrue(payments().isEmpty());
    }

    @Test
    public void paymentErrorsKeepTheDialogOrLogOut() {
        logIn("09120000014");
        buyWith(R.id.tv_pay_online);
        Dialog_Codeoff dialog = follow(Dialog_Codeoff.class);
        // A 500 keeps the dialog open with Next visible. The following 401 starts the splash
        // screen and logs out.
        server.failNext("payment/online", 500);
        click(dialog.tvNext);
        waitFor("the error", () -> app.getString(R.string.error_server_Failure).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isFinishing());
        assertEquals(View.VISIBLE, dialog.tvNext.getVisibility());

        server.failNext("payment/online", 401);
        click(dialog.tvNext);
        started(Splash.class);
        assertTrue(dialog.isFinishing());
        waitFor("the logout", () -> !prefs.isLoggedIn());
        assertTrue(payments().isEmpty());
    }

    @Test
    public void walletPaysWithEnoughBalanceAfterTheDiscountAndTheTrainingShowsBought() {
        logIn("09120000015");
        buyWith(R.id.tv_pay_bag);
        Dialog_Codeoffe_wallet wallet = follow(Dialog_Codeoffe_wallet.class);
        // The test user starts with a zero balance, shown in Persian digits.
        waitFor("the balance", () -> "موجودی فعلی : ۰ تومان".equals(wallet.tvWallet.getText().toString()));

        click(wallet.tvNext);
        waitFor("the server's answer", () -> "Your wallet balance is not enough.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wallet.isFinishing());
        click(wallet.findViewById(R.id.tvAddWallet));
        started(Act_WalletCharge.class);

        // The balance is set straight in the store. With WELCOME10 the price is 225,000, so
        // 230,000 leaves 5,000, which must reach preferences.
        inStore(s -> s.users.get(prefs.get_uuid()).put("wallet", "230000"));
        click(wallet.checkboxHasCode);
        wallet.edtOff.setText("WELCOME10");
        click(wallet.tvNext);
        waitFor("the payment", () -> "پرداخت موفق".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wallet.isFinishing());
        assertEquals("5000", prefs.getwallet());
        Store.Row payment = payments().get(0);
        assertEquals(List.of("tr-java", "225000", "paid"), List.of(payment.get("product_uuid"), payment.get("price"), payment.get("status")));
        // After paying, the page opens again with the enrolled label and no payment row.
        Act_Training_Single bought = follow(Act_Training_Single.class);
        waitFor("the reopened page", () -> "ثبت نام شده".equals(bought.trainFragment.tv_price.getText().toString()));
        assertEquals(View.GONE, bought.trainFragment.rl_payment.getVisibility());
    }

    @Test
    public void cardToCardOpensTheTransferCourse() {
        logIn("09120000016");
        buyWith(R.id.tv_pay_cardTocard);
        // Card to card opens a course screen for tr-android marked with is_train_support, not the
        // training being bought.
        Intent course = started(Act_Course_Single_New.class);
        assertEquals("tr-android", course.getStringExtra("product_uuid"));
        assertTrue(course.getBooleanExtra("is_train_support", false));
    }

    @Test
    public void subscriptionOpensTheSubscriptionPlans() {
        synchronized (server.store) {
            server.store.find(server.store.products, "tr-java").put("subscription", 1);
        }
        logIn("09120000017");
        click(home(), "Advanced Java");
        page = follow(Act_Training_Single.class);
        waitFor("the product page", () -> texts(page).contains("Generics"));
        click(page.findViewById(R.id.tv_subscription));
        Act_Shared_Train plans = follow(Act_Shared_Train.class);
        assertEquals("tr-java", plans.getIntent().getStringExtra("product_uuid"));
        // The price is passed as the plain number string, and type_param is set to training.
        assertEquals("250000", plans.getIntent().getStringExtra("price"));
        assertEquals("training", plans.getIntent().getStringExtra("type_param"));
    }

    @Test
    public void prerequisiteIsOfferedInsteadOfPayment() {
        synchronized (server.store) {
            server.store.find(server.store.products, "tr-java").put("prerequisite_uuid", "tr-android");
        }
        logIn("09120000018");
        click(home(), "Advanced Java");
        page = follow(Act_Training_Single.class);
        waitFor("the product page", () -> texts(page).contains("Generics"));
        click(page.trainFragment.tv_payment);
        // With a prerequisite set, Buy shows a text dialog instead of the sheet. Accepting opens
        // the prerequisite's page, tr-android, and creates no payment.
        DialogText prerequisite = (DialogText) ShadowDialog.getLatestDialog();
        assertEquals("ثبت نام دوره پیشنیاز", prerequisite.tvSubmit.getText().toString());
        click(prerequisite.tvSubmit);
        assertEquals("tr-android", follow(Act_Training_Single.class).getIntent().getStringExtra("product_uuid"));
        assertTrue(payments().isEmpty());
    }
}
