/*
 * Tests the story player opened from the home screen's story row. The News category plays its
 * stories in order on a timer and records each watched story in preferences. Skip and back move
 * between stories, and past either end they start a fresh player for the neighbouring category.
 * The heart sends a rating to the test server, asks a guest to log in, or logs out on a 401. The
 * button opens the linked training, and long text folds. Time is advanced by idling Robolectric's
 * main looper, and because progress, skip and back take effect only after a story's picture is
 * set, each step that depends on them first calls shown().
 */
package garvidor.companyapp.training.Base_Partion.Story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.StoryPlayerActivity;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.R;

/** The story row of the home screen and the story player it opens. */
public class StoryTest extends AppTestCase {
    /**
     * Login number used by the tests that like a story as a user.
     */
    private static final String MOBILE = "9121234567";
    /** A seeded story's 5 s, and a frame. */
    private static final Duration STORY = Duration.ofMillis(5100);

    /**
     * Opens News from the home row and returns once the first story's text and picture are in. It
     * does not log in, so callers decide beforehand whether to be a guest or a user.
     */
    private StoryPlayerActivity news() {
        click(home(), "News");
        StoryPlayerActivity player = follow(StoryPlayerActivity.class);
        waitFor("the first story", () -> texts(player).contains("New course"));
        shown(player);
        return player;
    }

    /** The story's picture has come: its progress runs from now, and skip and back take effect (not before). */
    private void shown(StoryPlayerActivity player) {
        ImageView picture = player.findViewById(R.id.iv_image);
        waitFor("the story's picture", () -> picture.getDrawable() != null);
    }

    /**
     * Flattens the watched record kept in preferences, grouped by category, into story uuids in
     * saved order.
     */
    private List<String> seen() {
        List<String> uuids = new ArrayList<>();
        for (Obj_Category category : prefs.getListStoryWatch()) {
            for (Obj_Story story : category.getStories()) {
                uuids.add(story.getUuid());
            }
        }
        return uuids;
    }

    @Test
    public void aCategoryPlaysItsStoriesOneAfterAnotherAndRemembersThem() {
        StoryPlayerActivity player = news();
        assertEquals(0, player.getIntent().getIntExtra("position_category", -1));
        // The player receives the whole category list as a string extra, plus the index of the
        // chosen category.
        assertTrue(player.getIntent().getStringExtra("category_list").contains("story-1"));
        assertTrue(texts(player).containsAll(List.of("2024-01-10", "Advanced Java is out", "Open")));
        // The first story counts as watched as soon as it shows, before its time runs out.
        assertEquals(List.of("story-1"), seen());
        // Idling 5.1 s carries the 5 s story timer past its end, so the player moves to story-2 on
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(STORY);
        assertTrue(texts(player).contains("Live class"));
        // Only the first story has the Open label, so its absence shows the view now holds
        // story-2.
        assertFalse(texts(player).contains("Open"));
        assertEquals(List.of("story-1", "story-2"), seen());
        shown(player);
        shadowOf(Looper.getMainLooper()).idleFor(STORY);
        // When the last story of the category runs out, the player finishes.
        assertTrue(player.isFinishing());
    }

    @Test
    public void skipAndBackMoveBetweenStoriesAndCategories() {
        // A second category is cloned from sc-news with a new uuid and title, and a third story is
        // cloned from story-2 and moved into it. This gives the player a category after News to
        // skip into.
        Store.Row tips = new Store.Row();
        tips.putAll(inStore(s -> s.find(s.categories, "sc-news")));
        tips.put("uuid", "sc-tips");
        tips.put("title", "Tips");
        inStore(s -> s.categories.add(tips));
        Store.Row story = new Store.Row();
        story.putAll(inStore(s -> s.find(s.stories, "story-2")));
        story.put("uuid", "story-3");
        story.put("category", "sc-tips");
        story.put("title", "Study tip");
        inStore(s -> s.stories.add(story));

        StoryPlayerActivity player = news();
        click(player.findViewById(R.id.skip));
        assertTrue(texts(player).contains("Live class"));
        shown(player);
        click(player.findViewById(R.id.reverse));
        assertTrue(texts(player).contains("New course"));
        shown(player);
        click(player.findViewById(R.id.skip));
        shown(player);
        // Skipping past the last News story starts a new player for Tips and finishes this one.
        click(player.findViewById(R.id.skip));
        StoryPlayerActivity next = follow(StoryPlayerActivity.class);
        assertTrue(player.isFinishing());
        waitFor("the next category", () -> texts(next).contains("Study tip"));
        shown(next);
        // Going back from the first Tips story starts another player with action prev, which opens
        // News at its last story, Live class.
        click(next.findViewById(R.id.reverse));
        StoryPlayerActivity back = follow(StoryPlayerActivity.class);
        assertEquals("prev", back.getIntent().getStringExtra("action"));
        assertTrue(texts(back).contains("Live class"));
        click(back.findViewById(R.id.iv_close));
        assertTrue(back.isFinishing());
    }

    @Test
    public void likingAStoryIsSentToTheServerAndAGuestIsAskedToLogIn() {
        StoryPlayerActivity guest = news();
        click(guest.ivPoint);
        // A guest gets a toast and no rating is sent.
        assertEquals("ابتدا وارد حساب کاربری شوید", ShadowToast.getTextOfLatestToast());

        logIn(MOBILE);
        StoryPlayerActivity player = news();
        click(player.ivPoint);
        waitFor("the red heart", () -> shadowOf(player.ivPoint.getDrawable()).getCreatedFromResId() == R.drawable.ic_heart_like_red_18dp);
        // Ratings are keyed by the user uuid and the story uuid joined by a bar. A like is stored
        // as 5, and taking it back stores 0.
        assertEquals(Integer.valueOf(5), inStore(s -> s.storyRates.get(prefs.get_uuid() + "|story-1")));
        click(player.ivPoint);
        waitFor("the like taken back", () -> Integer.valueOf(0).equals(inStore(s -> s.storyRates.get(prefs.get_uuid() + "|story-1"))));
    }

    @Test
    public void anExpiredLoginWhileLikingLogsOut() {
        logIn(MOBILE);
        StoryPlayerActivity player = news();
        // A 401 on the vote starts the splash screen and finishes the player. The logout is waited
        // on because it completes after the screen change.
        server.failNext("story/vote", 401);
        click(player.ivPoint);
        started(Splash.class);
        assertTrue(player.isFinishing());
        waitFor("the logout", () -> !prefs.isLoggedIn());
    }

    @Test
    public void theButtonOpensWhatTheStoryPointsTo() {
        StoryPlayerActivity player = news();
        click(player.tvButtonText);
        assertEquals("tr-java", started(Act_Training_Single.class).getStringExtra("product_uuid"));
    }

    @Test
    public void aLongTextFoldsToThreeLinesAndOpensOnRequest() {
        // Five lines joined by <br> are more than the three-line fold.
        inStore(s -> s.find(s.stories, "story-1").put("description", "One<br>Two<br>Three<br>Four<br>Five"));
        StoryPlayerActivity player = news();
        waitFor("the text to fold", () -> player.rtDes.getMaxLines() == 3);
        assertEquals("نمایش بیشتر", player.tvDesMore.getText().toString());
        click(player.tvDesMore);
        assertEquals("بستن", player.tvDesMore.getText().toString());
        // Opening sets maxLines to Integer.MAX_VALUE, which TextView treats as no limit.
        assertEquals(Integer.MAX_VALUE, player.rtDes.getMaxLines());
    }
}
