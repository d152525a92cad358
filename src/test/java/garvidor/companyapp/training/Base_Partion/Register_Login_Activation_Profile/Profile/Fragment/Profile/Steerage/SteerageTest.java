/*
 * Drives the screen of stories about guiding friends, opened from the home drawer. It checks that
 * the seeded story shows, that liking one reaches the test server's votes, and that adding a story
 * opens the upload screen with the steerage type for a user but gives a toast to a guest. Both
 * tests share open(), which returns the list fragment once the story has loaded.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;

public class SteerageTest extends AppTestCase {
    private static final String STORY = "I brought three friends to Android basics.";

    /**
     * The fragment at index 0 is taken as the list, so the screen must hold it there. The method
     * waits for the seeded story and then asserts that a question of another kind is not mixed
     * into the list.
     */
    private Frg_Steerage open() {
        clickDrawer(home(), "داستان هدایت دوستان من");
        Act_Steerage steerage = follow(Act_Steerage.class);
        Frg_Steerage list = (Frg_Steerage) steerage.getSupportFragmentManager().getFragments().get(0);
        waitFor("the stories", () -> texts(steerage).contains(STORY));
        assertFalse(texts(steerage).contains("Which JDK should I install?"));
        return list;
    }

    @Test
    public void theStoriesOfGuidingFriendsAreListedAndLiked() {
        logIn("9127778899");
        Frg_Steerage list = open();
        // Row 0 is bound by the time its text is visible. findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        Adapter_Comment.ItemViewHolder row = (Adapter_Comment.ItemViewHolder) list.rv_comments.findViewHolderForAdapterPosition(0);
        click(row.tvFav);
        waitFor("the like", () -> "1".equals(row.tvFav.getText().toString()));
        // The store is shared with the server's threads, so it is read under its own lock. A vote
        // of 1 is the like just sent.
        synchronized (server.store) {
            assertTrue(server.store.votes.containsValue(1));
        }

        click(list.tv_add_conversation);
        // The upload screen reads the kind of post from type_product. The default of 0 makes the
        // assert fail if the extra was never set.
        assertEquals(Frg_Steerage.TYPE_STEERAGE, started(Act_UploadMessageAllTypeFile.class).getIntExtra("type_product", 0));
    }

    @Test
    public void aGuestReadsTheStoriesButMustLogInToWriteOne() {
        Frg_Steerage list = open();
        click(list.tv_add_conversation);
        assertEquals("Log in first.", ShadowToast.getTextOfLatestToast());
    }
}
