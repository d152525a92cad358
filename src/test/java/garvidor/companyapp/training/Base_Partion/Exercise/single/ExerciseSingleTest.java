/*
 * Checks the single exercise screen, a thread made of the user's exercise and the support team's
 * answers. open seeds that thread in the server's store and opens it through the app's link
 * handling. It keeps the screen in the thread field, which row and the tests then read. row
 * scrolls a position into view before returning its holder. The tests cover the thread's layout,
 * sending a reply, the refusal on a training not bought, opening attached pictures, videos and
 * voices, waiting for a running player, and recovery from a server error.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Exercise.adapter.ExerciseSingleAdapter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class ExerciseSingleTest extends AppTestCase {

    private ExerciseSingleActivity thread;

    /** The user's exercise 1 on product, answered by the support team; the app's link handling (action 45) opens it. */
    private void open(String product, String... files) {
        synchronized (server.store) {
            // The user's own exercise has id 1 and exercise_id 0; every other row points at it
            // with exercise_id 1.
            server.store.exercises.add(Store.row("id", 1, "user", prefs.get_uuid(), "product_uuid", product, "exercise_id", 0, "title", "Layout task",
                    "description", "My layout", "file_uuid", "", "type", 1, "status", 0, "created", System.currentTimeMillis()));
            // The team's answer comes from the user "admin" with type 2.
            server.store.exercises.add(Store.row("id", 2, "user", "admin", "product_uuid", product, "exercise_id", 1, "title", "",
                    "description", "Well done", "file_uuid", "", "type", 2, "status", 0, "created", System.currentTimeMillis()));
            // Each file gets an upload up-i whose type is its index, and an answer row with id 3 +
            // i linked to it. For plan.png, demo.mp4 and note.mp3 the types are 0, 1 and 2, and
            // their answers sit at positions 2, 3 and 4.
            for (int i = 0; i < files.length; i++) {
                server.store.uploads.put("up-" + i, new Store.Upload("up-" + i, "admin", files[i], "uploads/" + files[i], i, new byte[10]));
                server.store.exercises.add(Store.row("id", 3 + i, "user", "admin", "product_uuid", product, "exercise_id", 1, "title", "",
                        "description", "See " + files[i], "file_uuid", "up-" + i, "type", 2, "status", 0, "created", System.currentTimeMillis()));
            }
        }
        // The exercise id is passed as the string "1".
        Global.IntentMain(home(), 0, 45, "", "1", "");
        thread = follow(ExerciseSingleActivity.class);
        // Once the team's answer shows, the whole thread has loaded.
        waitFor("the exercise", () -> texts(thread).contains("Well done"));
    }

    private ExerciseSingleAdapter.ItemViewHolder row(int position) {
        // Rows off screen have no holder, so the position is scrolled to and its holder awaited.
        thread.rvList.scrollToPosition(position);
        waitFor("row " + position, () -> thread.rvList.findViewHolderForAdapterPosition(position) != null);
        return (ExerciseSingleAdapter.ItemViewHolder) thread.rvList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void linkOpensTheExerciseWithTheTeamsAnswers() {
        logIn("09120000031");
        open("tr-android");
        // Without files the thread has two rows: the exercise and the answer.
        assertEquals(2, thread.rvList.getAdapter().getItemCount());
        assertEquals("My layout", row(0).tvText.getText().toString());
        // The user's own message is marked on the left, and the team's answer on the right under
        // the name Support Team.
        assertEquals(View.VISIBLE, row(0).vLeft.getVisibility());
        assertEquals("Support Team", row(1).tvName.getText().toString());
        assertEquals(View.VISIBLE, row(1).vRight.getVisibility());
        assertTrue(texts(thread).contains("ثبت پاسخ به تمرین"));
    }

    @Test
    public void replyIsSentAndTheThreadReloads() {
        logIn("09120000032");
        open("tr-android");
        click(thread.tv_add_conversation);
        Act_UploadMessageAllTypeFile upload = follow(Act_UploadMessageAllTypeFile.class);
        // The reply screen opens for exercise 1 with type_exercise 3, the value for a reply.
        assertEquals(1, upload.getIntent().getIntExtra("exercise_id", 0));
        assertEquals(3, upload.getIntent().getIntExtra("type_exercise", 0));
        upload.et_description.setText("Fixed the margins.");
        click(upload.checkboxRule);
        click(upload.tv_submit);

        // Sending the reply reloads the thread with a third row holding its text.
        waitFor("the thread to reload", () -> thread.rvList.getAdapter().getItemCount() == 3);
        assertEquals("Fixed the margins.", row(2).tvText.getText().toString());
        assertTrue(upload.isFinishing());
    }

    @Test
    public void replyIsRefusedOnAPaidTrainingsExercise() {
        logIn("09120000033");
        open("tr-java");
        click(thread.tv_add_conversation);
        // On tr-java, a training the user has not bought, the reply button only shows a toast.
        assertEquals("Only the students of this training can send exercises.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void attachedFilesOpenTheirViewer() {
        logIn("09120000034");
        open("tr-android", "plan.png", "demo.mp4", "note.mp3");
        // The file URL prefix is read after login; the video and voice players receive it in front
        // of each upload's path.
        String files = prefs.get_file_url();

        click(row(2).tvPlay);
        Act_ShowPic_adpter picture = follow(Act_ShowPic_adpter.class);
        // The picture viewer receives only the relative path, and the picture is then requested
        // once from the server's storage path.
        assertEquals(List.of("uploads/plan.png"), picture.getIntent().getStringArrayListExtra("img_url"));
        waitFor("the picture's request", () -> server.received("storage/uploads/plan.png") == 1);

        click(row(3).tvPlay);
        Intent video = started(Act_VideoPlayer.class);
        // The video player receives the full URL.
        assertEquals(files + "uploads/demo.mp4", video.getStringExtra("file_name"));

        click(row(4).tvPlay);
        started(Dialog_Play_Voice.class);
        // The voice dialog reads its link from the preferences, which now hold the full URL.
        assertEquals(files + "uploads/note.mp3", prefs.getLinkVoiceComment());
    }

    @Test
    public void voiceWaitsUntilTheRunningPlayerIsStopped() {
        logIn("09120000035");
        open("tr-android", "plan.png", "demo.mp4", "note.mp3");
        // Starting the player service with the updateui action and running it leaves a player
        // running, which the voice tap must deal with first.
        app.startService(new Intent(app, PlayerService.class).setAction(PLAYER_ACTION + "updateui"));
        runServices();

        click(row(4).tvPlay);
        // With a player running, the voice tap starts nothing and first asks whether to stop it.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        click(dialog(), "بلی");
        // Confirming sends the stop action to the player service, and only then does the voice
        // dialog open.
        assertEquals(PLAYER_ACTION + "stopservicep", shadowOf(app).getNextStartedService().getAction());
        started(Dialog_Play_Voice.class);
    }

    @Test
    public void serverErrorOffersRetryAndBackLeaves() {
        logIn("09120000036");
        server.failNext("exercise/single", 500);
        // Exercise 7 does not exist yet; the first request fails anyway because of failNext.
        Global.IntentMain(home(), 0, 45, "", "7", "");
        thread = follow(ExerciseSingleActivity.class);
        waitFor("the retry button", () -> thread.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        synchronized (server.store) {
            // The exercise is added only after the failure, so the retry's second request returns
            // it.
            server.store.exercises.add(Store.row("id", 7, "user", prefs.get_uuid(), "product_uuid", "tr-android", "exercise_id", 0, "title", "Late task",
                    "description", "Sent late", "file_uuid", "", "type", 1, "status", 0, "created", System.currentTimeMillis()));
        }
        click(thread.findViewById(R.id.tvRetry));
        waitFor("the exercise", () -> texts(thread).contains("Sent late"));
        click(thread.iv_back);
        assertTrue(thread.isFinishing());
    }
}
