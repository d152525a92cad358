/*
 * Drives the single-question screen through the app's link path against the test server. It checks
 * that a stored question shows with its answer and that the answer's voice opens the player, and
 * that a like followed by a dislike ends as one stored vote of -1. It also checks that a guest's
 * like leads to login and that an unknown uuid ends on the retry panel. Each test starts from a
 * question and answer the server store already holds, found with stored().
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store.Row;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.DiscussTestCase;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.R;

public class Act_DiscussSingleTest extends DiscussTestCase {
    /**
     * Texts of a question and its answer held in the server store; stored() matches descriptions
     * exactly, so a changed text finds no row and the following get fails.
     */
    private static final String QUESTION = "Where are the handouts of this course?", ANSWER = "Under the files of the course.";

    /** As a notification's link opens one question: the launcher, the home screen, then the question. */
    private Act_DiscussSingle open(String messageUuid) {
        home("discuss", messageUuid);
        return follow(Act_DiscussSingle.class);
    }

    @Test
    public void aQuestionShowsWithItsAnswerWhoseVoicePlays() {
        // attach gives the answer a voice upload (type 2) and returns its stored path, here
        // uploads/file-answer.m4a/answer.m4a, which the player link must end with.
        String voice = attach(stored(ANSWER), 2, "answer.m4a");
        Act_DiscussSingle single = open((String) stored(QUESTION).get("uuid"));
        waitFor("the question", () -> texts(single).contains(QUESTION));
        assertTrue(texts(single).contains(ANSWER));
        // The question itself carries no file, so its own voice area is hidden.
        assertEquals(View.GONE, single.cl_play_voice_user.getVisibility());

        click(single.cl_play_voice_adminclick);
        started(Dialog_Play_Voice.class);
        // The player link is the server's file URL joined directly to the stored path.
        assertEquals(prefs.get_file_url() + voice, prefs.getLinkVoiceComment());
    }

    @Test
    public void likeAndDislikeAreStoredAndCounted() {
        String me = user();
        Row question = stored(QUESTION);
        Act_DiscussSingle single = open((String) question.get("uuid"));
        waitFor("the question", () -> texts(single).contains(QUESTION));

        // Like then dislike on the same question: the dislike replaces the like, so the like count
        // falls back to 0 and the single stored vote is -1.
        click(single.tv_like);
        waitFor("the like", () -> single.tv_like.getText().toString().equals("1"));
        click(single.tv_dislike);
        waitFor("the dislike", () -> single.tv_dislike.getText().toString().equals("1"));
        assertEquals("0", single.tv_like.getText().toString());
        // The store is shared with the server, so it is read under its lock; a vote key is the
        // user uuid, a bar, then the question uuid.
        synchronized (server.store) {
            assertEquals(Integer.valueOf(-1), server.store.votes.get(me + "|" + question.get("uuid")));
        }
    }

    @Test
    public void aGuestIsSentToLogInAndAMissingQuestionOffersRetry() {
        Act_DiscussSingle single = open((String) stored(QUESTION).get("uuid"));
        waitFor("the question", () -> texts(single).contains(QUESTION));
        // No user() call here, so the like opens the login dialog; its OK starts Act_Login and no
        // vote reaches the store.
        click(single.tv_like);
        click(dialog().findViewById(R.id.tvDialogOk));
        started(Act_Login.class);
        synchronized (server.store) {
            assertTrue(server.store.votes.isEmpty());
        }

        // A uuid the store does not hold makes the load fail, which shows the retry panel and the
        // server-failure toast.
        Act_DiscussSingle missing = open("no-such-question");
        waitFor("the retry panel", () -> missing.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
    }
}
