/*
 * Robolectric tests that start the main screen against the test server's store and check each home
 * section. They check that the section's data is saved to preferences or shown, and that tapping
 * an item starts the expected screen with the expected extra. Most tests call home() and, where a
 * section fills in later, poll with waitFor until the views match. follow(...) then takes the
 * screen the tap started. Tests that need other data change server.store before home() runs, so
 * the first load reads the changed rows. They always hold the store object's lock while doing so,
 * as every edit in these tests does.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.R;
import backend.Store;

/** The home screen's sections, each loaded from the replacement and opened by a tap. */
public class HomeSectionsTest extends AppTestCase {

    @Test
    public void homeDataIsStoredAndShown() {
        Act_Main home = home();
        // The training-support uuid, the share text and the forum rule are read back from prefs,
        // not from views, so this checks what the load stored.
        assertEquals("tr-android", prefs.getUuidTrainSupport());
        assertEquals("Support", home.tvReychat.getText().toString());
        assertTrue(prefs.getLinkShare().startsWith("Learn with us"));
        assertEquals("Be polite and stay on topic.", prefs.getRuleForum().getText());
        // With this default data, both the unread-message badge and the new-version row are
        // expected to stay hidden.
        assertEquals(View.GONE, home.tv_count_pm.getVisibility());
        assertEquals(View.GONE, home.rl_new_verion.getVisibility());
        // No logIn ran, so the name view is expected to show the guest label.
        assertEquals("کاربر مهمان", home.tv_name_user.getText().toString());
    }

    @Test
    public void sliderShowsTheServersFirstSlideAndOpensItsTraining() {
        Act_Main home = home();
        // The pager is a ViewPager2, so the test waits on its adapter count and current item. Two
        // slides must arrive, and the pager must settle on position 1, where the test expects the
        // server's first slide.
        waitFor("the slides", () -> home.viewPager_Slider.getAdapter().getItemCount() == 2
                && home.viewPager_Slider.getCurrentItem() == 1);
        // ViewPager2 holds its pages in an inner RecyclerView at child 0, so the page view is
        // reached through that view by adapter position.
        RecyclerView pages = (RecyclerView) home.viewPager_Slider.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linMain).performClick();
        assertEquals("tr-android", follow(Act_Training_Single.class).getIntent().getStringExtra("product_uuid"));
        // Moving the main looper on five seconds lets the slider's timed advance run. From
        // position 1 of 2 it is expected to wrap to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("moved on by itself", 0, home.viewPager_Slider.getCurrentItem());
    }

    @Test
    public void subscriptionBoxOffersToBuyAndOpensTheSubscription() {
        // Turns on the sort-config row of type 66 before login and launch, so the first home load
        // sees it.
        sortStatus(66, 1);
        logIn("09120000001");
        Act_Main home = home();
        // The box fills after the home load, so the test waits until llSharedTrain holds the
        // no-subscription message.
        waitFor("the subscription box", () -> texts(home.llSharedTrain).contains("You have no active subscription."));
        // For a user without a subscription, the button is expected to carry the purchase label,
        // and tapping it opens Act_Shared_Train.
        assertEquals("خرید اشتراک", home.tvRevivalShare.getText().toString());
        home.tvRevivalShare.performClick();
        follow(Act_Shared_Train.class);
    }

    @Test
    public void aSubscriberIsOfferedToRenew() {
        sortStatus(66, 1);
        logIn("09120000001");
        // The user row is keyed by the uuid that logIn stored in prefs. Setting
        // subscription_status and a message makes the box switch to the renew label checked below.
        synchronized (server.store) {
            server.store.users.get(prefs.get_uuid()).put("subscription_status", true);
            server.store.users.get(prefs.get_uuid()).put("subscription_message", "Your subscription runs until 1404/06/31.");
        }
        Act_Main home = home();
        waitFor("the subscription box", () -> texts(home.llSharedTrain).contains("Your subscription runs until 1404/06/31."));
        assertEquals("تمدید اشتراک", home.tvRevivalShare.getText().toString());
    }

    @Test
    public void subscriptionCoverageIsCached() {
        // With tr-java's price set to -4, the test expects tr-java and not tr-android in the
        // cached shared-training list after a logged-in home load. It waits because the list is
        // filled after launch.
        inStore(s -> s.find(s.products, "tr-java").put("price", "-4"));
        logIn("09120000001");
        home();
        waitFor("the covered trainings", () -> prefs.getAllSharedTrains().contains("tr-java"));
        assertFalse(prefs.getAllSharedTrains().contains("tr-android"));
    }

    @Test
    public void trainingsRowOpensATraining() {
        Act_Main home = home();
        // The trainings row is read right after home() with no waitFor, so its items must already
        // be bound by then.
        assertTrue(texts(home.rv_train).containsAll(Arrays.asList("Android basics", "Advanced Java")));
        click(home.rv_train, "Advanced Java");
        assertEquals("tr-java", follow(Act_Training_Single.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void bannersFillTheirSlotsInOrderAndOpenTheirCourse() {
        Act_Main home = home();
        // Only the top and footer slots are expected to fill and the third stays GONE. Tapping
        // each then opens a different course uuid, co-start for the top and co-layout for the
        // footer.
        waitFor("the banners", () -> home.iv_banner_top.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.iv_banner_footer.getVisibility());
        assertEquals(View.GONE, home.iv_banner_3.getVisibility());
        home.iv_banner_top.performClick();
        assertEquals("co-start", follow(Act_Course_Single_New.class).getIntent().getStringExtra("product_uuid"));
        home.iv_banner_footer.performClick();
        assertEquals("co-layout", follow(Act_Course_Single_New.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void specialOfferOpensItsTraining() {
        Act_Main home = home();
        // The offer pager uses a PagerAdapter, so a page view exists only once instantiated. The
        // test waits for both one adapter item and one attached child before tapping.
        waitFor("the offers", () -> home.viewpagerOffer.getAdapter().getCount() == 1 && home.viewpagerOffer.getChildCount() == 1);
        home.viewpagerOffer.getChildAt(0).findViewById(R.id.cv_parent_offers).performClick();
        assertEquals("tr-java", follow(Act_Training_Single.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void categoriesRowOpensACategory() {
        Act_Main home = home();
        // The check uses equals on the list, so both the two names and their order must match.
        waitFor("the categories", () -> texts(home.rv_category).equals(Arrays.asList("Programming", "Shop")));
        click(home.rv_category, "Shop");
        assertEquals("cat-shop", follow(Act_Category_Single.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void freeFilesRowPlaysAFreeVideo() {
        Act_Main home = home();
        waitFor("the free files", () -> texts(home.rvFreeFile).contains("Welcome video"));
        // Welcome video is expected in the row and Wildcards is not.
        assertFalse(texts(home.rvFreeFile).contains("Wildcards"));
        click(home.rvFreeFile, "Welcome video");
        Act_VideoPlayer player = follow(Act_VideoPlayer.class);
        // The player gets the prefs file-URL base followed by "files/", the file id and ".mp4".
        // For fi-welcome that is base + "files/fi-welcome.mp4", with type "online".
        assertEquals(prefs.get_file_url() + "files/fi-welcome.mp4", player.getIntent().getStringExtra("file_name"));
        assertEquals("online", player.getIntent().getStringExtra("type"));
    }

    @Test
    public void hashtagsRowOpensAHashtag() {
        Act_Main home = home();
        waitFor("the hashtags", () -> texts(home.rv_tags).contains("#java"));
        click(home.rv_tags, "#java");
        // The hashtag and teacher screens take their id under the extra "uuid", while training,
        // course, category, product and blog screens use "product_uuid".
        assertEquals("tag-2", follow(Act_List_hashtag.class).getIntent().getStringExtra("uuid"));
    }

    @Test
    public void teachersRowOpensATeacher() {
        Act_Main home = home();
        waitFor("the teachers", () -> texts(home.rv_teachers).contains("Ali Rezaei"));
        click(home.rv_teachers, "Ali Rezaei");
        assertEquals("teacher-2", follow(Act_Teachers_Single.class).getIntent().getStringExtra("uuid"));
    }

    @Test
    public void adChipOpensItsCategory() {
        Act_Main home = home();
        // The ad chip labelled Shop leads to the same category uuid as the Shop item in the
        // categories row.
        waitFor("the ads", () -> texts(home.rv_Ads).contains("Shop"));
        click(home.rv_Ads, "Shop");
        assertEquals("cat-shop", follow(Act_Category_Single.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void shopRowOpensAProduct() {
        Act_Main home = home();
        // The test waits on one product, Notebook, to know the row is bound, then taps a different
        // product.
        waitFor("the shop products", () -> texts(home.rv_shop).contains("Notebook"));
        click(home.rv_shop, "Course USB stick");
        assertEquals("sp-usb", follow(Act_ShopProductSingle.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void blogsRowOpensAnArticle() {
        Act_Main home = home();
        waitFor("the blogs", () -> texts(home.rv_Blog).contains("Ten tips for Java"));
        click(home.rv_Blog, "Ten tips for Java");
        assertEquals("blog-2", follow(Act_BlogSingle.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void sortConfigOrdersAndHidesSections() {
        sortStatus(8, 0);
        synchronized (server.store) {
            for (Store.Row r : server.store.sortConfigs)
                if (((Number) r.get("type")).intValue() == 12)
                    r.put("sort", -1);
        }
        Act_Main home = home();
        assertEquals(R.id.layout_blogs, home.ll_base.getChildAt(0).getId());
        for (int i = 0; i < home.ll_base.getChildCount(); i++)
            assertTrue(home.ll_base.getChildAt(i).getId() != R.id.layout_teachers);
    }

    @Test
    public void emptySectionsAreHidden() {
        synchronized (server.store) {
            server.store.blogs.clear();
            server.store.teachers.clear();
            server.store.categories.removeIf(c -> ((Number) c.get("section")).intValue() == 20);
        }
        Act_Main home = home();
        // The test waits for the trainings row first so the home load has run before the hidden
        // state is checked.
        waitFor("the sections", () -> texts(home.rv_train).contains("Android basics"));
        waitFor("the empty sections to hide", () -> home.ll_blog.getVisibility() == View.GONE
                && home.ll_teachers.getVisibility() == View.GONE && home.ll_story.getVisibility() == View.GONE);
    }

    /**
     * Sets status on every sort-config row of the given type. If no row matches, nothing changes.
     * The type is read through Number, so the cast holds whatever boxed numeric type the row
     * stores.
     */
    private void sortStatus(int type, int status) {
        synchronized (server.store) {
            for (Store.Row r : server.store.sortConfigs)
                if (((Number) r.get("type")).intValue() == type)
                    r.put("status", status);
        }
    }
}
