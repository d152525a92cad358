/*
 * Exercises the compose screen for a training comment, reached as a logged-in user from the
 * comments list with the rules box already ticked. Files reach it through the system chooser in
 * pick or through the voice recorder. Submit uploads the file, then posts the comment with the
 * upload's uuid; uploaded() finds an upload in the server store by file name. The tests cover a
 * video and a voice being sent, a too-large file being refused, a removed file not being sent, the
 * rules link, a refused upload and an expired session.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.Store.Upload;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.DiscussTestCase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.PickedFiles;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_UploadMessageAllTypeFileTest extends DiscussTestCase {
    /**
     * Set by composeComment so a test can check that the list behind the compose screen reloads
     * after a post.
     */
    private Frg_Comments comments;

    /** Logged in, a training's comments (opened from a link), then their "add a comment" button. */
    private Act_UploadMessageAllTypeFile composeComment() {
        user();
        home("comment", "tr-android");
        // The comments fragment sits in the fl_view container of Act_Comments.
        comments = (Frg_Comments) follow(Act_Comments.class).getSupportFragmentManager().findFragmentById(R.id.fl_view);
        // The training starts with two comments, so a successful post shows as three rows.
        waitFor("the comments", () -> rows(comments.rv_comments) == 2);
        click(comments.getView().findViewById(R.id.tv_add_conversation));
        Act_UploadMessageAllTypeFile compose = follow(Act_UploadMessageAllTypeFile.class);
        // Ticking the rules box here lets submit pass the rules check, which otherwise stops at a
        // toast.
        compose.checkboxRule.setChecked(true);
        return compose;
    }

    /** The media area opens the system picker; the user picks a file of this size. */
    private void pick(Act_UploadMessageAllTypeFile compose, String name, long bytes) {
        click(compose.cl_file);
        // The chooser is started for a result and its intent kept to send the result back;
        // nextStarted also takes that start, so later checks of started screens see what follows
        // it.
        ShadowActivity.IntentForResult chooser = shadowOf(compose).getNextStartedActivityForResult();
        nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The picked file comes back as an OK result addressed to the very intent that was
        // started.
        shadowOf(compose).receiveResult(chooser.intent, Activity.RESULT_OK, PickedFiles.pick(app, name, bytes));
    }

    private Upload uploaded(String name) {
        synchronized (server.store) {
            // Uploads are scanned under the store's lock; the first with a matching name is
            // returned, or null when none matches.
            for (Upload u : server.store.uploads.values())
                if (u.name().equals(name))
                    return u;
        }
        return null;
    }

    @Test
    public void aPickedFileIsUploadedThenTheCommentPostedWithIt() {
        Act_UploadMessageAllTypeFile compose = composeComment();
        pick(compose, "lecture.mp4", 3000);
        // The warning line starts with the picked file's name, and the delete control appears once
        // a file is held.
        assertTrue(compose.tv_warn_upload.getText().toString().startsWith("lecture.mp4"));
        assertEquals(View.VISIBLE, compose.delete_file.getVisibility());

        compose.et_description.setText("My recording of the lecture.");
        click(compose.tv_submit);
        Dialog_Ok ok = follow(Dialog_Ok.class);
        assertEquals(app.getString(R.string.review_ok), ok.after.getText().toString());
        Upload up = uploaded("lecture.mp4");
        // All 3000 picked bytes reached the server, and the new comment refers to that upload's
        // uuid.
        assertEquals(3000, up.bytes().length);
        assertEquals(up.uuid(), stored("My recording of the lecture.").get("file_uuid"));
        waitFor("the list to reload", () -> rows(comments.rv_comments) == 3);
        // The new row carries the video-file label.
        assertTrue(texts(row(comments.rv_comments, "My recording of the lecture.")).contains("فایل ویدئویی"));

        // The confirmation's return button closes it.
        click(ok.findViewById(R.id.tv_return));
        assertTrue(ok.isFinishing());
    }

    @Test
    public void aRecordedVoiceIsSentAsTheComment() throws IOException {
        Act_UploadMessageAllTypeFile compose = composeComment();
        click(compose.swVoice);
        // The recorder is started for a result; its intent is kept so the recorder's result can be
        // handed back below.
        Intent toRecorder = shadowOf(compose).getNextStartedActivityForResult().intent;
        Act_Record_Voice_New recorder = follow(Act_Record_Voice_New.class);
        // The audio permission is granted once the recorder is open, before the first tap on
        // record.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(recorder.findViewById(R.id.tv_record));
        // Robolectric's MediaRecorder has no microphone: the bytes it would have written
        Files.write(new File(recorder.getCacheDir(), "my_voice.m4a").toPath(), new byte[1500]);
        // The second tap on record stops it; submit then closes the recorder with its result.
        click(recorder.findViewById(R.id.tv_record));
        click(recorder.findViewById(R.id.tv_submit));
        assertTrue(recorder.isFinishing());
        // The recorder's result code and intent are passed to the compose screen as a finished
        // child would return them.
        shadowOf(compose).receiveResult(toRecorder, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertTrue(compose.tv_warn_upload.getText().toString().startsWith("نام فایل : my_voice"));

        click(compose.tv_submit);
        follow(Dialog_Ok.class);
        // The voice goes up as type 2 with all 1500 written bytes.
        assertEquals(2, uploaded("my_voice.m4a").type());
        assertEquals(1500, uploaded("my_voice.m4a").bytes().length);
        waitFor("the list to reload", () -> rows(comments.rv_comments) == 3);
    }

    @Test
    public void aTooLargeFileIsRefusedARemovedOneIsNotSentAndTextIsThenRequired() {
        Act_UploadMessageAllTypeFile compose = composeComment();
        // 20,000,000 bytes is refused at pick time, so no delete control appears.
        pick(compose, "huge.zip", 20_000_000);
        assertEquals(View.GONE, compose.delete_file.getVisibility());

        pick(compose, "notes.pdf", 2000);
        // Deleting asks first; after OK the file is dropped and the control hides again.
        click(compose.delete_file);
        click(dialog().findViewById(R.id.tvDialogOk));
        assertEquals(View.GONE, compose.delete_file.getVisibility());
        // With neither text nor file, submit stops at a toast asking for text, and neither file
        // was uploaded.
        click(compose.tv_submit);
        assertEquals("لطفا متن پیام خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertNull(uploaded("notes.pdf"));
        assertNull(uploaded("huge.zip"));
    }

    @Test
    public void theRulesOpenFromTheComposeScreen() {
        Act_UploadMessageAllTypeFile compose = composeComment();
        // The rules text comes with the home data, which may still be loading, so the link is
        // tried only once it is stored.
        waitFor("the rules from the home data", () -> prefs.getRuleComment().getText() != null);
        click(compose.tvRule);
        Intent rules = started(Dialog_Rule.class);
        // The rules screen gets the training's comment rule as its title extra.
        assertEquals("Comment on the training, not on other users.", rules.getStringExtra("title"));
    }

    @Test
    public void anUploadRefusedByTheServerIsShownAndAnExpiredSessionLogsOut() {
        Act_UploadMessageAllTypeFile compose = composeComment();
        pick(compose, "slides.pdf", 1000);
        // The next upload fails with 500, so submit stops after the upload and shows the
        // server-failure toast.
        server.failNext("file/upload", 500);
        click(compose.tv_submit);
        waitFor("the refusal", () -> app.getString(R.string.error_server_Failure).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(stored(""));

        synchronized (server.store) {
            // With the sessions gone, a second submit is answered as an expired session: the
            // compose screen closes, the login is cleared and the splash screen opens.
            server.store.sessions.clear();
        }
        click(compose.tv_submit);
        waitFor("the logout", compose::isFinishing);
        assertFalse(prefs.isLoggedIn());
        started(Splash.class);
    }
}
