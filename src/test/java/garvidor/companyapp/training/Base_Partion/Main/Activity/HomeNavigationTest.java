/*
 * Checks where each control on the home screen leads, and how the screen recovers when its server
 * calls fail or the device is offline. Controls are found by their text or id and clicked, and the
 * activity that follow then expects is checked, sometimes along with its intent extras. Failure
 * tests call failNext or holdNext on the test server before the screen is created, so the chosen
 * call fails or is held back; they then wait for the loading, retry or error state that the screen
 * shows. Other tests change the store, prefs or network before or after home() and check what the
 * screen displays.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.R;
import okhttp3.FormBody;

/** The home screen's buttons, links and toolbar, and how it recovers from failed sections. */
public class HomeNavigationTest extends AppTestCase {

    @Test
    public void shortcutButtonsOpenTheirScreens() {
        logIn("09120000001");
        Act_Main home = home();
        // "My downloads", "Articles", "Contact us" and "Forum" are opened by OfflineTest, BtnViewTest, GlobalTest and ForumTest
        Object[][] buttons = {{"Courses", Act_List_All_Train.class}, {"My courses", Act_MyTrains.class},
                {"Channels", Act_List_All_Channel.class}};
        // Each shortcut is clicked by its label inside llChannelFroume and must open its paired
        // activity before the next one is tried.
        for (Object[] b : buttons) {
            click(home.llChannelFroume, (String) b[0]);
            follow((Class<? extends Activity>) b[1]);
        }
        // For the signed-in user, the forum shortcut carries a visible badge.
        assertEquals(View.VISIBLE, home.bvForum.vBadge.getVisibility());
        click(home.llChannelFroume, "Quiz");
        // Quiz and Dictionary are checked through log output rather than a followed screen. The
        // first Option entry must name the test server's URL as apiUrl, and OptionDic must be
        // logged exactly once.
        assertTrue(ShadowLog.getLogsForTag("Option").get(0).msg.contains("apiUrl=" + server.url()));
        click(home.llChannelFroume, "Dictionary");
        assertEquals(1, ShadowLog.getLogsForTag("OptionDic").size());
    }

    @Test
    public void guestIsAskedToLogInBeforeGatedScreens() {
        Act_Main home = home();
        // For a guest, a gated shortcut shows the login prompt, and accepting it opens the login
        // screen.
        click(home.llChannelFroume, "My courses");
        assertTrue(texts(dialog()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        click(dialog(), "بلی ادامه می دهم");
        follow(Act_Login.class);
        // Cancelling the same prompt from the message icon closes the dialog and starts nothing,
        // so no next activity is queued.
        home.ivMessage.performClick();
        click(dialog(), "بیخیال");
        assertFalse(latestDialogShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void buttonGridOpensTheServersStaticProducts() {
        Act_Main home = home();
        // The labels come from the server's button list in this order. The fifth one, at index 4,
        // is the forum button and shows a badge.
        assertEquals(Arrays.asList("Trainings", "دوره های من", "Videos", "Archive", "تالار گفتمان", "Podcasts"), texts(home.rvBtn));
        assertEquals(View.VISIBLE, home.rvBtn.getChildAt(4).findViewById(R.id.v_badge).getVisibility());
        // Videos opens a course page for the fixed product co-start, while the gated "My courses"
        // button sends a guest to login.
        click(home.rvBtn, "Videos");
        Act_Course_Single_New course = follow(Act_Course_Single_New.class);
        assertEquals("co-start", course.getIntent().getStringExtra("product_uuid"));
        click(home.rvBtn, "دوره های من");
        follow(Act_Login.class);
    }

    @Test
    public void moreLinksOpenTheFullLists() {
        Act_Main home = home();
        // Each row pairs the view id of a "more" link with the full-list activity it must open.
        Object[][] links = {{R.id.tv_more_category, Act_Category.class}, {R.id.tv_more_teachers, Act_MoreTeacher.class},
                {R.id.tv_more_train, Act_List_All_Train.class}, {R.id.tv_more_shop, Act_List_All_Shop.class},
                {R.id.tv_more_free_file, Act_FreeFileList.class}, {R.id.tv_more_blog, Act_List_All_blog.class}};
        for (Object[] l : links) {
            home.findViewById((Integer) l[0]).performClick();
            follow((Class<? extends Activity>) l[1]);
        }
    }

    @Test
    public void avatarOpensLoginOrTheProfile() {
        Act_Main home = home();
        // As a guest, the avatar leads to login. After logIn on the same screen, the toolbar score
        // icon opens the profile.
        home.iv_user.performClick();
        follow(Act_Login.class);
        logIn("09120000001");
        home.findViewById(R.id.ivScoreToolbar).performClick();
        follow(Act_Profile_with_fragment.class);
    }

    @Test
    public void profileWithoutDiscussionsWhenTheServerTurnsThemOff() {
        synchronized (server.store) {
            // Index 9 is config type 10 under the type - 1 layout used in HomeDrawerTest. With it
            // off, the avatar opens the profile variant without discussions.
            server.store.configs.get(9).put("status", 0);
        }
        logIn("09120000001");
        home().iv_user.performClick();
        follow(Act_Profile_with_fragment_no_discuss.class);
    }

    @Test
    public void supportOpensTheSupportTraining() {
        logIn("09120000001");
        Act_Main home = home();
        // The support button opens the fixed training tr-android and marks it as the support
        // training through is_train_support.
        home.rl_reyChat.performClick();
        Act_Training_Single support = follow(Act_Training_Single.class);
        assertEquals("tr-android", support.getIntent().getStringExtra("product_uuid"));
        assertTrue(support.getIntent().getBooleanExtra("is_train_support", false));
    }

    @Test
    public void optionalUpdateBannerOpensTheUpdate() {
        synchronized (server.store) {
            // These general settings are written before home() and make the update banner visible;
            // new_app_url is then passed to the update dialog as link_app.
            server.store.general.put("update_status_android", 1);
            server.store.general.put("optional_version_android", "40");
            server.store.general.put("new_app_url", "app.example/app.apk");
        }
        Act_Main home = home();
        assertEquals(View.VISIBLE, home.rl_new_verion.getVisibility());
        home.findViewById(R.id.tv_newverion).performClick();
        Dialog_NewVersion update = follow(Dialog_NewVersion.class);
        assertEquals("app.example/app.apk", update.getIntent().getStringExtra("link_app"));
        // A single ACTION_UP at x 700, y 10, with no earlier down event, is dispatched to the
        // banner, which must end up GONE.
        home.rl_new_verion.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 700, 10, 0));
        waitFor("the banner to be swiped away", () -> home.rl_new_verion.getVisibility() == View.GONE);
    }

    @Test
    public void failedSectionIsRetriedFromTheSnackbar() {
        // The next trainings call is both set to fail with 500 and held, so the loading text can
        // be seen before the failure is let through.
        server.failNext("home/trainings", 500);
        CountDownLatch trainings = server.holdNext("home/trainings");
        Act_Main home = home();
        View decor = home.getWindow().getDecorView();
        waitFor("the loading bar", () -> texts(decor).contains(app.getString(R.string.loading)));
        // Releasing the latch lets the failing answer through. The retry bar then replaces the
        // loading bar, and the trainings section stays hidden.
        trainings.countDown();
        waitFor("the retry bar", () -> texts(decor).contains(app.getString(R.string.retry)));
        assertEquals(View.GONE, home.ll_training.getVisibility());
        // Retry issues the call again. Only the previous call was set to fail, so this time the
        // Android basics training appears.
        click(decor, app.getString(R.string.retry));
        waitFor("the trainings", () -> texts(home.ll_training).contains("Android basics"));
    }

    @Test
    public void failedHomeDataHidesTheButtonsAndTellsTheUser() {
        server.failNext("home/data", 500);
        // the retry bar comes with a later answer, so one is held until the failure is in
        CountDownLatch trainings = server.holdNext("home/trainings");
        // Starting from Splash makes this launch fetch home/data, so the 500 lands on it.
        launch(Splash.class, launcher());
        Act_Main home = follow(Act_Main.class);
        // A failed home/data hides the shortcut row, shows the server-error toast and leaves the
        // button grid empty.
        waitFor("the failure", () -> home.llChannelFroume.getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.rvBtn.getAdapter().getItemCount());

        trainings.countDown();
        View decor = home.getWindow().getDecorView();
        waitFor("the retry bar", () -> texts(decor).contains(app.getString(R.string.retry)));
        click(decor, app.getString(R.string.retry));
        waitFor("the buttons", () -> rows(home.rvBtn) > 0);
    }

    @Test
    public void unreadableSettingsOfferToStartAgain() {
        synchronized (server.store) {
            // With an empty version string, the screen shows its retry overlay. Tapping it
            // restarts Splash and finishes this screen.
            server.store.general.put("version_android", "");
        }
        launch(Splash.class, launcher());
        Act_Main home = follow(Act_Main.class);
        assertEquals(View.VISIBLE, home.rlRetrySplash.getVisibility());
        home.tvRetrySplash.performClick();
        follow(Splash.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineStartOffersToTryAgain() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The online network info is kept before it is cleared, so the same connection can be
        // restored later.
        NetworkInfo online = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        launch(Splash.class, launcher());
        Act_Main home = follow(Act_Main.class);
        // With no active network, the main scroll view stays hidden.
        assertEquals(View.GONE, home.sv_Main.getVisibility());
        network.setActiveNetworkInfo(online);
        // Once the network is back, clicking try-again from the decor view loads the trainings and
        // shows the scroll view again.
        home.getWindow().getDecorView().findViewById(R.id.tvAll_tryconnection).performClick();
        waitFor("the trainings", () -> texts(home.rv_train).contains("Android basics"));
        assertEquals(View.VISIBLE, home.sv_Main.getVisibility());
    }

    @Test
    public void unreadAnswersShowOnTheToolbarAndInTheDrawer() {
        logIn("09120000001");
        // A support ticket is posted straight to message/submit with the user's credentials. The
        // server then answers the uuid from its reply as support, which leaves one unread answer
        // before home() is built.
        FormBody ticket = new FormBody.Builder().add("uuid", prefs.get_uuid()).add("api_token", prefs.get_api_token())
                .add("type", "0").add("title", "Invoice").add("description", "Where is my invoice?").build();
        server.answerAsSupport(post("message/submit", ticket).get("uuid").getAsString(), "Sent by mail.");
        Act_Main home = home();
        // That single answer shows as 1 on the toolbar badge, in prefs and in the drawer.
        assertEquals(View.VISIBLE, home.tv_count_pm.getVisibility());
        assertEquals("1", home.tv_count_pm.getText().toString());
        assertEquals(1, prefs.getMessageCount());
        assertTrue(drawerTexts(home).contains("1"));
    }

    @Test
    public void backClosesTheDrawerThenLeavesOnTheSecondPress() {
        Act_Main home = home();
        openDrawer(home);
        // The first back press only closes the open drawer. Each check calls computeScroll to step
        // the drawer's settle scroll until it is no longer visible on the right.
        home.onBackPressed();
        waitFor("the drawer to close", () -> {
            home.drawer.computeScroll();
            return !home.drawer.isDrawerVisible(Gravity.RIGHT);
        });
        // With the drawer closed, one press shows the press-again toast and keeps the screen open;
        // the next press finishes it.
        home.onBackPressed();
        assertEquals("برای خروج دکمه بازگشت را دوباره بزنید.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void returningHomeShowsTheStoredNameWalletAndMessages() {
        logIn("09120000001");
        Act_Main home = home();
        // Prefs change after the screen was built, so the name, wallet and message count only show
        // if the screen rereads them when the user returns to it.
        prefs.updateUser("Sara", "Karimi");
        prefs.setWallet("50000");
        prefs.setMessageCount(3);
        comeBackTo(home);
        assertEquals("Sara Karimi", home.tv_name_user.getText().toString());
        assertEquals("3", home.tv_count_pm.getText().toString());
        openDrawer(home);
        // The balance of 50000 is shown grouped as 50,000. The drawer texts serve as the failure
        // message, so a failure shows what was found.
        assertTrue(texts(home.rv_navigation_drawer).toString(), texts(home.rv_navigation_drawer).contains("(50,000 تومان )"));
    }

    /**
     * Reads whether the most recent dialog is shown; here that is the one just cancelled.
     */
    private static boolean latestDialogShowing() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing();
    }
}
