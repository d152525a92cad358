/*
 * Checks the diamonds screen reached from the profile. The @Before seeds a logged-in user in the
 * test server's store with 250 diamonds and one earned entry, then goes from the drawer to the
 * profile to the diamond list and waits for that entry. One test checks the totals and the listed
 * ways to earn. The other converts diamonds to wallet credit: it covers the toast when nothing is
 * chosen, a refusal for too few points, and a success whose new balance must reach the store, the
 * preferences and the list screen left underneath.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.ActMelnoVexAndHistory;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.ActScoreList;

public class ScoreTest extends AppTestCase {
    /**
     * The logged-in user's store row, kept so later asserts read what the server wrote into it.
     */
    private Store.Row me;
    /**
     * The diamond list stays open under the conversion screen, so its unused count can be checked
     * again after converting.
     */
    private ActScoreList scores;

    /** A user with 250 diamonds, 50 of them earned by finishing a course, opens them from the profile. */
    @Before
    public void openMyDiamonds() {
        logIn("9124445566");
        // The user row is found by the uuid saved at login. Both score and score_unused are set
        // because the screen shows them in two separate views.
        synchronized (server.store) {
            me = server.store.users.get(prefs.get_uuid());
            me.put("score", 250);
            me.put("score_unused", 250);
            Store.Row earned = new Store.Row();
            earned.put("id", 1);
            earned.put("user", me.get("uuid"));
            earned.put("kind", "earned");
            earned.put("title", "Finished Android basics");
            earned.put("date", "1402/01/01");
            earned.put("score", 50);
            earned.put("description", "All files watched");
            server.store.scores.add(earned);
        }
        clickDrawer(home(), "پروفایل کاربری");
        Act_Profile_with_fragment profile = follow(Act_Profile_with_fragment.class);
        waitFor("the profile", () -> texts(profile).contains("My diamonds"));
        click(profile, "My diamonds");
        scores = follow(ActScoreList.class);
        waitFor("the diamonds", () -> texts(scores).contains("Finished Android basics"));
    }

    @Test
    public void myDiamondsShowWithTheWaysToEarnThem() {
        assertEquals("250", scores.tvScore.getText().toString());
        assertEquals("250", scores.tvScore_unused.getText().toString());
        assertTrue(texts(scores).containsAll(java.util.List.of("Finish a course", "Watch every file of a course", "Post a discussion", "50 الماس")));
    }

    @Test
    public void diamondsAreConvertedOnlyWhenChosenAndEnough() {
        // The conversion screen is opened through the card's view id, not its text.
        click(scores.findViewById(garvidor.companyapp.training.R.id.cvChangeScoreToWallet));
        ActMelnoVexAndHistory convert = follow(ActMelnoVexAndHistory.class);
        waitFor("the conversions", () -> texts(convert).contains("50,000 wallet credit"));
        click(convert.tvSubmit);
        assertEquals("ابتدا تبدیل خود را انتخاب نمایید", ShadowToast.getTextOfLatestToast());

        // With 250 unused diamonds this option is refused, since it needs 400 points.
        click(convert.rvListConvert, "50,000 wallet credit");
        click(convert.tvSubmit);
        click(dialog(), "بله٬تبدیل کن");
        waitFor("the refusal", () -> "You need 400 points for this.".equals(ShadowToast.getTextOfLatestToast()));

        // This option succeeds. 250 unused minus its cost leaves the 50 asserted below, so it
        // costs 200 diamonds.
        click(convert.rvListConvert, "20,000 wallet credit");
        click(convert.tvSubmit);
        click(dialog(), "بله٬تبدیل کن");
        waitFor("the credit", () -> "20,000 wallet credit was added to your wallet.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the history", () -> texts(convert).contains("20,000 wallet credit") && "50".equals(convert.tvScore.getText().toString()));
        synchronized (server.store) {
            assertEquals(50, me.get("score_unused"));
            // The wallet is kept as a string, so it is compared with "20000" rather than an int.
            // The copy in preferences must match it.
            assertEquals("20000", me.get("wallet"));
        }
        assertEquals("20000", prefs.getwallet());
        // The list screen under the conversion screen shows 50 as well, without being reopened.
        assertEquals("50", scores.tvScore_unused.getText().toString());
    }
}
