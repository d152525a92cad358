/*
 * Opens the home screen's side drawer and checks which entries it shows and where each one leads,
 * for both a signed-in user and a guest. Entries are found by their visible text through
 * drawerTexts and clickDrawer, and each click is checked against the activity that follow then
 * expects. Other tests turn configs off in the server's store before the home screen is built,
 * check the share intent, or check that signing out clears the session both on the device and on
 * the server.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

/** The side drawer: its entries, what the server's configs remove from it, sharing and logging out. */
public class HomeDrawerTest extends AppTestCase {

    @Test
    public void drawerOpensTheUsersScreens() {
        logIn("09120000001");
        Act_Main home = home();
        openDrawer(home);
        // A signed-in drawer holds the profile entry, the wallet balance (zero here) and the
        // sign-out entry.
        assertTrue(drawerTexts(home).containsAll(Arrays.asList("پروفایل کاربری", "(0 تومان )", "خروج از حساب کاربری")));
        // Each row pairs a drawer label with the activity that clicking it must open. The rows are
        // walked in order, and each opened screen is followed before the next click.
        Object[][] entries = {{"شارژ کیف پول", Act_WalletCharge.class}, {"اشتراک دوره\u200cها", Act_Shared_Train.class},
                {"دسته\u200cبندی ها", Act_Category.class}, {"دوره های من", Act_MyTrains.class}, {"صندوق پیام", Act_Message.class}};
        for (Object[] e : entries) {
            clickDrawer(home, (String) e[0]);
            follow((Class<? extends Activity>) e[1]);
        }
        // The rules entry opens the web view screen and tells it which page to show through the
        // link extra.
        clickDrawer(home, "قوانین");
        assertEquals("rules", follow(Act_WebView.class).getIntent().getStringExtra("link"));
    }

    @Test
    public void guestDrawerOffersLoginAndGatesTheUsersScreens() {
        Act_Main home = home();
        openDrawer(home);
        // A guest's drawer has no sign-out entry, and a gated entry shows the login prompt instead
        // of opening its screen.
        assertFalse(drawerTexts(home).contains("خروج از حساب کاربری"));
        clickDrawer(home, "علاقه مندی ها");
        assertTrue(texts(dialog()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        clickDrawer(home, "ثبت نام/ ورود");
        follow(Act_Login.class);
    }

    @Test
    public void shareSendsTheServersShareText() {
        Act_Main home = home();
        openDrawer(home);
        clickDrawer(home, "اشتراک گذاری برنامه");
        // Sharing goes through a chooser. The send intent wrapped inside it carries the server's
        // share text, which here is the fixed prefix plus the test server's URL.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Learn with us: " + server.url(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void configsTurnedOffRemoveEntriesAndSections() {
        synchronized (server.store) {
            // Configs sit in a list where type n is at index n - 1, so types 4, 11 and 20 are at
            // indexes 3, 10 and 19. They are switched off before home() so that the screen is
            // built from the changed settings.
            for (int type : new int[]{4, 11, 20})
                server.store.configs.get(type - 1).put("status", 0);
        }
        Act_Main home = home();
        List<String> drawer = drawerTexts(home);
        for (String gone : new String[]{"محصولات فروشگاهی", "فایل های نشان شده", "علاقه مندی ها", "پیشنهاد ویژه"})
            assertFalse(gone, drawer.contains(gone));
        // Entries not tied to those configs, such as the downloads entry, stay in the drawer.
        assertTrue(drawer.contains("دانلودهای من"));
        assertEquals(View.GONE, home.ll_shop.getVisibility());
    }

    @Test
    public void signOutEndsTheSessionAndStartsAgain() {
        logIn("09120000001");
        // The token is kept first so that the server-side check can look up this session after
        // sign-out.
        String token = prefs.get_api_token();
        Act_Main home = home();
        openDrawer(home);
        clickDrawer(home, "خروج از حساب کاربری");
        click(dialog(), "بلی");
        Intent splash = follow(Splash.class).getIntent();
        // Splash starts in a fresh task with the old task cleared, so pressing back cannot return
        // to the signed-out home screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        assertFalse(prefs.isLoggedIn());
        assertEquals("خارج شدید", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertFalse(server.store.sessions.containsKey(token));
        }
    }
}
