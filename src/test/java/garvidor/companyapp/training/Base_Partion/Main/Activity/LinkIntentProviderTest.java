/*
 * Tests how LinkIntentProvider.link_intent turns a key and a value into a screen or an outside
 * app, by checking the target class, action, data and extras of the intent it starts. Most tests
 * go through open(), which runs link_intent on the running home screen and returns the next
 * recorded activity intent, or null when nothing started. Whether logIn ran before home() decides
 * the guest and user cases.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Exercise.list.ExerciseListActivity;
import garvidor.companyapp.training.Base_Partion.Exercise.single.ExerciseSingleActivity;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;

/** Links (from a notification or the server's popup) that the home screen turns into screens. */
public class LinkIntentProviderTest extends AppTestCase {

    /**
     * getNextStartedActivity pops the oldest recorded intent, so successive open calls in one test
     * each read the intent their own link started.
     */
    private Intent open(Act_Main home, String key, String value) {
        new LinkIntentProvider(home).link_intent(key, value);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void notificationLinkOpensItsScreenOverTheHome() {
        // Passes the pair to home() the way a notification link arrives, and expects the training
        // screen to be started from the home screen.
        home("training", "tr-java");
        assertEquals("tr-java", follow(Act_Training_Single.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void aTrainingLinkOpensWithoutStoredConfigs() {
        Act_Main home = home();
        // Blanks the stored configs after launch; a training link must still resolve to
        // Act_Training_Single with its uuid.
        prefs.setConfigs("");
        Intent training = open(home, "training", "tr-java");
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        assertEquals("tr-java", training.getStringExtra("product_uuid"));
    }

    @Test
    public void eachKeyHandsItsValueOnUnderTheTargetsName() {
        logIn("09120000001");
        Act_Main home = home();
        // Each key renames the value's extra: forum gives message_uuid, singlechannel gives uuid
        // and shop_list gives category_uuid.
        Intent forum = open(home, "forum", "msg-9");
        assertEquals(Act_ForumSingle.class.getName(), forum.getComponent().getClassName());
        assertEquals("msg-9", forum.getStringExtra("message_uuid"));
        assertEquals("ch-1", open(home, "singlechannel", "ch-1").getStringExtra("uuid"));
        assertEquals("cat-shop", open(home, "shop_list", "cat-shop").getStringExtra("category_uuid"));
        // For ticketSingle, the value "12" is parsed into the int extra exercise_id and paired
        // with is_train_support true.
        Intent ticket = open(home, "ticketSingle", "12");
        assertEquals(ExerciseSingleActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals(12, ticket.getIntExtra("exercise_id", 0));
        assertTrue(ticket.getBooleanExtra("is_train_support", false));
        assertEquals(Act_Message.class.getName(), open(home, "message", "").getComponent().getClassName());
    }

    @Test
    public void guestsAreSentToLoginInsteadOfUserScreens() {
        // No logIn here, so message, exerciseList and train_shared are all expected to start
        // Act_Login instead of their screens.
        Act_Main home = home();
        assertEquals(Act_Login.class.getName(), open(home, "message", "").getComponent().getClassName());
        assertEquals(Act_Login.class.getName(), open(home, "exerciseList", "tr-android").getComponent().getClassName());
        assertEquals(Act_Login.class.getName(), open(home, "train_shared", "").getComponent().getClassName());
    }

    @Test
    public void webAndSocialLinksOpenOutsideTheApp() {
        Act_Main home = home();
        // The value gets an http scheme in front and opens with ACTION_VIEW. The telegram key
        // builds a telegram.me link and pins the intent to the Telegram app's package.
        Intent site = open(home, "linksite", "academy.example/news");
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://academy.example/news", site.getDataString());
        Intent telegram = open(home, "telegram", "academy");
        assertEquals("http://telegram.me/academy", telegram.getDataString());
        assertEquals("org.telegram.messenger", telegram.getPackage());
    }

    @Test
    public void quizAndDictionaryLinksRunUpToTheirModules() {
        logIn("09120000001");
        Act_Main home = home();
        // These keys are checked through log output rather than started intents. Entries under the
        // tag "Option" come in call order: the quiz start with id 7 and the server URL as apiUrl,
        // then the quiz list. The dictionary writes exactly one entry under "OptionDic".
        new LinkIntentProvider(home).link_intent("quizSingle", "7");
        new LinkIntentProvider(home).link_intent("quizList", "");
        new LinkIntentProvider(home).link_intent("dictionary", "");
        assertTrue(ShadowLog.getLogsForTag("Option").get(0).msg.startsWith("start quiz 7: apiUrl=" + server.url()));
        assertTrue(ShadowLog.getLogsForTag("Option").get(1).msg.startsWith("start quiz list"));
        assertEquals(1, ShadowLog.getLogsForTag("OptionDic").size());
    }

    @Test
    public void unknownKeysAndUnreadableValuesOpenNothing() {
        logIn("09120000001");
        Act_Main home = home();
        // An unknown key, a non-numeric exercise id and a null key each start nothing. The final
        // exerciseList check shows the logged-in user can open links, so these nulls do not come
        // from the login state.
        assertNull(open(home, "no-such-key", "x"));
        assertNull(open(home, "exerciseSingle", "not-a-number"));
        assertNull(open(home, null, "x"));
        assertEquals(ExerciseListActivity.class.getName(), open(home, "exerciseList", "tr-android").getComponent().getClassName());
    }
}
