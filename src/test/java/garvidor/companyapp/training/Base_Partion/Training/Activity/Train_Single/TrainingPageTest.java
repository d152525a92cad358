/*
 * Covers the training product page reached from the home screen. It checks how the course list,
 * slider, price codes and payment row render from the test server's product rows, and it covers
 * paging of courses on scroll, reload after a purchase made elsewhere, error, retry and offline
 * states, the login gate on member buttons, and the screens each button starts. open() taps a home
 * item, follows to the page and waits until the title shows and loading is hidden, then stores the
 * page and its training fragment in fields the tests inspect. setProduct() edits a product row
 * under the store's lock before the page opens, since the page shows what it loads. Tests that
 * must catch an early state, such as an error, being offline or a 401, open the page by hand
 * without that wait.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.R;
import webinar.UsersResults.Act_UsersResults;

public class TrainingPageTest extends AppTestCase {

    /**
     * Set on each opening, so this always refers to the most recently opened page.
     */
    private Act_Training_Single page;
    private Frg_Training frg;

    /** From the launcher: the home screen's training row opens the product page, which loads its courses. */
    private void open(String title) {
        open(home(), title);
    }

    /**
     * Takes the home screen as an argument so a test can open several pages from one home without
     * relaunching it.
     */
    private void open(Act_Main home, String title) {
        click(home, title);
        page = follow(Act_Training_Single.class);
        frg = page.trainFragment;
        // Assertions run only once the title shows and the loading overlay is gone.
        waitFor("the product page", () -> texts(page).contains(title) && page.rlLoading.getVisibility() == View.GONE);
    }

    private void setProduct(String uuid, String key, Object value) {
        synchronized (server.store) {
            // The row is found by uuid and edited under the store's lock, because the server reads
            // it from its own threads.
            server.store.find(server.store.products, uuid).put(key, value);
        }
    }

    @Test
    public void homeScreenOpensAFreeTrainingWithItsCourses() {
        open("Android basics");
        List<String> shown = texts(page);
        // A free training shows its price label and both seeded courses. The payment row stays
        // hidden, and with no slider the header is hidden too.
        assertTrue(shown.containsAll(List.of("رایگان", "Getting started", "Layouts")));
        assertEquals(View.GONE, frg.rl_payment.getVisibility());
        assertEquals(View.GONE, page.toolbar_layout.getVisibility());
        assertEquals(View.VISIBLE, page.rl_comment.getVisibility());

        click(frg.rv_list_course, "Layouts");
        Intent course = started(Act_Course_Single_New.class);
        assertEquals("co-layout", course.getStringExtra("product_uuid"));
    }

    @Test
    public void productSliderShowsInTheHeader() {
        // The header gets one slide, and with a single page the indicator is hidden.
        setProduct("tr-android", "slider", List.of(Map.of("title", "Welcome", "cover", "images/welcome.jpg")));
        open("Android basics");
        assertEquals(View.VISIBLE, page.toolbar_layout.getVisibility());
        assertEquals(1, page.mViewPager.getAdapter().getCount());
        assertEquals(View.GONE, page.indicator.getVisibility());
    }

    @Test
    public void fullPageOfCoursesLoadsTheNextAtTheBottom() {
        synchronized (server.store) {
            // Ten extra courses, co-3 to co-12, make the list longer than the first page, so Part
            // 12 appears only after scrolling.
            for (int i = 3; i <= 12; i++) {
                server.store.products.add(Store.row("uuid", "co-" + i, "type", 3, "parent_uuid", "tr-android", "title", "Part " + i, "price", "0", "tags", List.of()));
            }
        }
        open("Android basics");
        assertFalse(texts(page).contains("Part 12"));
        // Scrolls exactly to the bottom: the child's full height minus the visible height.
        frg.nestedScrollView.scrollTo(0, frg.nestedScrollView.getChildAt(0).getMeasuredHeight() - frg.nestedScrollView.getMeasuredHeight());
        waitFor("the second page", () -> texts(page).contains("Part 12"));
        assertTrue(texts(page).contains("Getting started"));
        // The second page's load does not add the training's tag again, so the tag list still
        // holds one entry.
        assertEquals("the training's tag, once", 1, frg.rvList.getAdapter().getItemCount());
    }

    @Test
    public void priceCodesShowThePurchaseState() {
        logIn("09120000008");
        Act_Main home = home();
        setProduct("tr-java", "limit_access_message", "Open to the spring group only.");
        // Each negative price is a state code mapped to a label. For -5 the label is the product's
        // limit_access_message, and only -4 shows the payment row, whose button opens the
        // subscription plans with that code.
        String[][] states = {{"-2", "ثبت نام شده"}, {"-3", "غیر قابل خرید"}, {"-5", "Open to the spring group only."}, {"-4", "اشتراکی"}};
        for (String[] state : states) {
            setProduct("tr-java", "price", state[0]);
            // The page is reopened for each code because it shows the price it loads on opening.
            open(home, "Advanced Java");
            assertEquals(state[1], frg.tv_price.getText().toString());
            assertEquals(state[0].equals("-4") ? View.VISIBLE : View.GONE, frg.rl_payment.getVisibility());
        }
        assertEquals("خرید اشتراک", frg.tv_payment.getText().toString());
        click(frg.tv_payment);
        Act_Shared_Train plans = follow(Act_Shared_Train.class);
        assertEquals("tr-java", plans.getIntent().getStringExtra("product_uuid"));
        assertEquals("-4", plans.getIntent().getStringExtra("price"));
    }

    @Test
    public void purchaseElsewhereReloadsTheCoursesOnReturn() {
        // Opened by hand so the test waits only for the courses.
        click(home(), "Android basics");
        page = follow(Act_Training_Single.class);
        frg = page.trainFragment;
        waitFor("the courses", () -> texts(page).contains("Layouts"));
        synchronized (server.store) {
            server.store.products.add(Store.row("uuid", "co-anim", "type", 3, "parent_uuid", "tr-android", "title", "Animations", "price", "0", "tags", List.of()));
        }
        // Returning without the purchase flag leaves no loading shown.
        comeBackTo(page);
        assertEquals(View.GONE, frg.rlLoading.getVisibility());

        // With the flag set, returning reloads the courses and picks up Animations. The flag is
        // then cleared, so a later return does not reload again.
        prefs.setBuycourse(true);
        comeBackTo(page);
        waitFor("the reloaded courses", () -> texts(page).contains("Animations"));
        assertFalse(prefs.getBuycourse());
    }

    @Test
    public void serverErrorOffersRetryThatLoadsThePage() {
        // Only the first course request fails, so the retry gets the normal answer.
        server.failNext("product/courses", 500);
        click(home(), "Android basics");
        page = follow(Act_Training_Single.class);
        frg = page.trainFragment;
        waitFor("the retry button", () -> frg.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        click(frg.rlRetry.findViewById(R.id.tvRetry));
        waitFor("the courses", () -> texts(page).contains("Layouts"));
        assertEquals(View.GONE, frg.rlRetry.getVisibility());
    }

    @Test
    public void offlinePageWaitsForTheConnection() {
        logIn("09120000009");
        Act_Main home = home();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is saved so it can be restored after faking no connection.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(home, "Android basics");
        page = follow(Act_Training_Single.class);
        frg = page.trainFragment;
        assertEquals(View.VISIBLE, frg.rlNoWifi.getVisibility());
        // Favouriting while offline only shows the check-network toast. The store still has no
        // favourite even after reconnecting and loading.
        click(frg.iv_fav);
        assertEquals(app.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(frg.rlNoWifi.findViewById(R.id.tvAll_tryconnection));
        waitFor("the courses", () -> texts(page).contains("Layouts"));
        assertTrue(server.store.favourites.isEmpty());
    }

    @Test
    public void descriptionTabAndBack() {
        open("Android basics");
        click(page.tv_train);
        assertEquals(View.VISIBLE, page.rl_descreption.getVisibility());
        click(page.findViewById(R.id.ivBack));
        assertTrue(page.isFinishing());
    }

    @Test
    public void loggedOutUserIsAskedToLogInFirst() {
        open("Advanced Java");
        // These are the buttons a guest may press. Each one must open the same login dialog, and
        // none may favourite anything or start a screen.
        View[] needLogin = {page.tv_comment, frg.iv_fav, frg.iv_reminder, page.findViewById(R.id.tvComment), page.findViewById(R.id.tv_userResult),
                frg.tv_payment};
        for (View button : needLogin) {
            // Dialogs are reset so the latest dialog is the one this click opened.
            ShadowDialog.reset();
            click(button);
            assertTrue(texts(dialog()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        }
        assertTrue(server.store.favourites.isEmpty());
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        // Accepting the dialog leads to the login screen.
        click(dialog(), "بلی ادامه می دهم");
        follow(Act_Login.class);
    }

    @Test
    public void commentsOpenFromTheTabAndFromThePage() {
        logIn("09120000001");
        open("Android basics");
        click(page.tv_comment);
        Intent fromTab = started(Act_Comments.class);
        assertEquals("tr-android", fromTab.getStringExtra("product_uuid"));

        click(page.findViewById(R.id.tvComment));
        Act_Comments comments = follow(Act_Comments.class);
        assertEquals("Android basics", comments.getIntent().getStringExtra("title"));
        waitFor("the training's comments", () -> texts(comments).contains("Clear and short, thank you."));
    }

    @Test
    public void favouriteIsStoredAndRemovedAgain() {
        logIn("09120000002");
        open("Android basics");
        // Favourites are keyed by the user uuid and the product uuid joined by a bar.
        String key = prefs.get_uuid() + "|tr-android";
        click(frg.iv_fav);
        waitFor("the server's answer", () -> "به لیست علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.favourites.contains(key));

        click(frg.iv_fav);
        waitFor("the server's answer", () -> "از لیست علاقه مندی ها حذف شد".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.store.favourites.contains(key));
    }

    @Test
    public void reminderAsksToRunInTheBackgroundAndOpensTheReminderList() {
        logIn("09120000003");
        // Reports the app as not exempt from battery optimization, so after the reminder list
        // opens the page asks for the exemption.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        open("Android basics");
        click(frg.iv_reminder);
        Act_ReminderList reminders = follow(Act_ReminderList.class);
        assertEquals("tr-android", reminders.getIntent().getStringExtra("tarin_uuid"));
        assertTrue(texts(reminders).contains("Android basics"));

        // The battery request is started after the reminder list, so it is the next started
        // intent, with the package as its data.
        Intent battery = nextStarted();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + app.getPackageName(), battery.getDataString());
    }

    @Test
    public void quizStartsTheQuizModuleForThisTraining() {
        // Setting quiz_able to 1 makes the quiz row visible.
        setProduct("tr-android", "quiz_able", 1);
        logIn("09120000004");
        open("Android basics");
        assertEquals(View.VISIBLE, frg.rlQuizs.getVisibility());
        click(frg.tvQuizs);
        // The quiz module's start is checked through the log line under the tag Option, which
        // names the user and the product.
        assertTrue(ShadowLog.getLogsForTag("Option").get(0).msg.contains("user=" + prefs.get_uuid() + " product=tr-android"));
    }

    @Test
    public void giveAccessOpensTheIntroduceList() {
        // Setting introduce_status to 1 makes the give-access button usable.
        setProduct("tr-android", "introduce_status", 1);
        logIn("09120000005");
        open("Android basics");
        click(page.findViewById(R.id.tv_add));
        Act_Introduce_List list = follow(Act_Introduce_List.class);
        assertEquals("tr-android", list.getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void usersResultsOpenForThisTraining() {
        logIn("09120000006");
        open("Android basics");
        click(page.findViewById(R.id.tv_userResult));
        Act_UsersResults results = follow(Act_UsersResults.class);
        assertEquals("tr-android", results.getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void unauthorizedAnswerLogsTheUserOut() {
        logIn("09120000007");
        // The token is kept before the logout so the test can check that the server dropped its
        // session.
        String token = prefs.get_api_token();
        server.failNext("product/courses", 401);
        click(home(), "Android basics");
        page = follow(Act_Training_Single.class);

        Intent splash = started(Splash.class);
        // The mask check passes whatever other flags are set, as long as FLAG_ACTIVITY_CLEAR_TASK
        // is one of them.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs.isLoggedIn());
        // Preferences are cleared at once, but the server's session goes only later, so its
        // removal is waited for under the lock.
        waitFor("the logout to reach the server", () -> {
            synchronized (server.store) {
                return !server.store.sessions.containsKey(token);
            }
        });
    }
}
