/*
 * Covers a training's comments screen, reached through the app's link path into Act_Comments,
 * against the two comments the test server holds for that training. The tests check the support
 * team's answer, the popular tab's order, and a like stored as a vote of 1. They also check a
 * guest being sent to login, posting through the compose screen, opening each kind of attachment,
 * and the empty, failing and expired-session states. Server rows are changed under the store's
 * lock before the screen loads, so the first list already shows them.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store.Row;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.DiscussTestCase;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class CommentsTest extends DiscussTestCase {
    /**
     * The training's two stored comments; in the default order NEWER lists above OLDER.
     */
    private static final String OLDER = "Clear and short, thank you.", NEWER = "Looking forward to the next part.";

    /** As a notification's link opens them: the launcher, the home screen, then the comments of the training. */
    private Frg_Comments openComments(String product) {
        home("comment", product);
        Act_Comments screen = follow(Act_Comments.class);
        return (Frg_Comments) screen.getSupportFragmentManager().findFragmentById(R.id.fl_view);
    }

    @Test
    public void commentsOfATrainingShowWithTheTeamsAnswer() {
        // The answer is added on the server before the list loads, so the first load carries it.
        server.answerAsSupport((String) stored(OLDER).get("uuid"), "Glad it helped.");
        Frg_Comments comments = openComments("tr-android");
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);
        assertTrue(texts(comments.getActivity()).contains(app.getString(R.string.cooments)));
        View answered = row(comments.rv_comments, OLDER);
        assertTrue(texts(answered).contains("Glad it helped."));
        // A comment without an answer hides its admin card.
        assertEquals(View.GONE, row(comments.rv_comments, NEWER).findViewById(R.id.cvItemAdmin).getVisibility());
    }

    @Test
    public void theMostPopularTabPutsTheMostLikedFirst() {
        synchronized (server.store) {
            // One vote from another user is enough to move OLDER ahead; the default order still
            // has NEWER first.
            server.store.votes.put("someone|" + stored(OLDER).get("uuid"), 1);
        }
        Frg_Comments comments = openComments("tr-android");
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);
        assertTrue(texts(comments.rv_comments).indexOf(NEWER) < texts(comments.rv_comments).indexOf(OLDER));

        // Tab 0 is the popular tab; the wait covers both the reload and the new order.
        comments.tabs.getTabAt(0).select();
        waitFor("the popular order", () -> rows(comments.rv_comments) == 2
                && texts(comments.rv_comments).indexOf(OLDER) < texts(comments.rv_comments).indexOf(NEWER));
        // OLDER's row shows its single like.
        assertTrue(texts(row(comments.rv_comments, OLDER)).contains("1"));
    }

    @Test
    public void likingACommentIsStoredAndCounted() {
        String me = user();
        Frg_Comments comments = openComments("tr-android");
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);
        click(row(comments.rv_comments, NEWER).findViewById(R.id.tvFav));
        // A vote key is the voter's uuid, a bar, then the comment uuid; a like stores 1.
        String key = me + "|" + stored(NEWER).get("uuid");
        // The like goes out asynchronously, so the stored vote is polled under the store's lock.
        waitFor("the vote", () -> {
            synchronized (server.store) {
                return Integer.valueOf(1).equals(server.store.votes.get(key));
            }
        });
        waitFor("the count", () -> ((TextView) row(comments.rv_comments, NEWER).findViewById(R.id.tvFav)).getText().toString().equals("1"));
    }

    @Test
    public void aGuestIsSentToLogInToLikeAndCannotComment() {
        Frg_Comments comments = openComments("tr-android");
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);
        // As a guest, the like opens a dialog whose OK leads to Act_Login, and no vote is stored.
        click(row(comments.rv_comments, NEWER).findViewById(R.id.tvFav));
        click(dialog().findViewById(R.id.tvDialogOk));
        started(Act_Login.class);
        synchronized (server.store) {
            assertTrue(server.store.votes.isEmpty());
        }

        // For a guest the add button only shows a toast and starts no screen.
        click(comments.getView().findViewById(R.id.tv_add_conversation));
        assertEquals("Log in first.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPostedCommentIsStoredConfirmedAndListed() {
        String me = user();
        Frg_Comments comments = openComments("tr-android");
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);
        click(comments.getView().findViewById(R.id.tv_add_conversation));
        Act_UploadMessageAllTypeFile compose = follow(Act_UploadMessageAllTypeFile.class);
        // The voice area is offered for a comment.
        assertEquals(View.VISIBLE, compose.clVoice.getVisibility());

        compose.et_description.setText("Great examples.");
        // Submit without the rules box ticked is stopped with a toast.
        click(compose.tv_submit);
        assertEquals("پذیرش قوانین الزامیست", ShadowToast.getTextOfLatestToast());
        compose.checkboxRule.setChecked(true);
        click(compose.tv_submit);

        // After the tick, the post is confirmed with the review message and the compose screen
        // closes.
        Dialog_Ok ok = follow(Dialog_Ok.class);
        assertEquals(app.getString(R.string.review_ok), ok.after.getText().toString());
        assertTrue(compose.isFinishing());
        Row posted = stored("Great examples.");
        assertEquals(me, posted.get("user"));
        // A comment is stored with type 1 for this training, where a question in the discussions
        // is stored with type 2.
        assertEquals(1, posted.get("type"));
        assertEquals("tr-android", posted.get("product_uuid"));
        // The list behind the compose screen reloads from two to three rows.
        waitFor("the list to reload", () -> rows(comments.rv_comments) == 3);
        row(comments.rv_comments, "Great examples.");
    }

    @Test
    public void attachmentsOpenInThePlayerTheVideoPlayerAndThePictureViewer() {
        // Voice (2) on NEWER, video (1) on OLDER, and an image (0) on the support answer to OLDER;
        // each attach returns its stored path.
        String voice = attach(stored(NEWER), 2, "note.mp3");
        String video = attach(stored(OLDER), 1, "demo.mp4");
        Row answer = server.answerAsSupport((String) stored(OLDER).get("uuid"), "See the picture.");
        String image = attach(answer, 0, "shot.png");
        Frg_Comments comments = openComments("tr-android");
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);

        click(row(comments.rv_comments, NEWER).findViewById(R.id.tvPlay));
        started(Dialog_Play_Voice.class);
        // The voice link is kept in prefs as the file URL followed by the path, such as
        // uploads/file-note.mp3/note.mp3.
        assertEquals(prefs.get_file_url() + voice, prefs.getLinkVoiceComment());

        click(row(comments.rv_comments, OLDER).findViewById(R.id.tvPlay));
        Intent player = started(Act_VideoPlayer.class);
        // The video player gets the same joined URL through its file_name extra.
        assertEquals(prefs.get_file_url() + video, player.getStringExtra("file_name"));

        click(row(comments.rv_comments, OLDER).findViewById(R.id.tvPlayAdmin));
        Intent viewer = started(Act_ShowPic_adpter.class);
        // The picture viewer is handed the bare path, without the file URL, as the first entry of
        // its img_url list.
        assertEquals(image, viewer.getStringArrayListExtra("img_url").get(0));
    }

    @Test
    public void noCommentsAServerErrorAndAnExpiredSession() {
        // co-start has no comments, so the list is empty and the no-comment text shows.
        Frg_Comments comments = openComments("co-start");
        waitFor("the empty list", () -> rows(comments.rv_comments) == 0);
        assertTrue(texts(comments.getView()).contains(app.getString(R.string.no_comment)));

        // The next list call fails; selecting the popular tab makes that call, and the retry panel
        // appears.
        server.failNext("message/list", 500);
        comments.tabs.getTabAt(0).select();
        waitFor("the retry panel", () -> comments.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        // Logging in and then clearing sessions makes the retry's request come from an expired
        // session, which ends in a logout to the splash screen.
        user();
        synchronized (server.store) {
            server.store.sessions.clear();
        }
        click(comments.getView().findViewById(R.id.tvRetry));
        waitFor("the logout", () -> comments.getActivity().isFinishing());
        assertFalse(prefs.isLoggedIn());
        started(Splash.class);
    }
}
