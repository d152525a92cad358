/*
 * Checks a training's exercise list as reached through the app's link handling. It covers which
 * exercises are listed, paging, sending a new exercise, the refusal on a training not bought, the
 * ticket variant, and recovery from a server error. exercise seeds rows directly into the server's
 * store for the logged-in user, so each test logs in first, with its own phone number, and seeds
 * before calling openList.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Exercise.single.ExerciseSingleActivity;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessageAllTypeFile;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ExerciseListTest extends AppTestCase {

    /** The app's own link handling (Global.IntentMain, action 44 exercises / 113 tickets) opens the list from the home screen. */
    private ExerciseListActivity openList(int action, String product) {
        Global.IntentMain(home(), 0, action, "", product, "");
        ExerciseListActivity list = follow(ExerciseListActivity.class);
        // The loading view hides once the first request ends, even when it fails, so the
        // server-error test can also use this helper.
        waitFor("the exercises", () -> list.rlLoading.getVisibility() == View.GONE);
        return list;
    }

    private void exercise(int id, String product, int status, String title) {
        // The store is locked while a row is added, so the add does not overlap another thread
        // holding the same lock.
        synchronized (server.store) {
            // Rows carry the current user's uuid, so logIn must run first. exercise_id 0 makes the
            // row an exercise of its own, and type 1 makes it the user's message.
            server.store.exercises.add(Store.row("id", id, "user", prefs.get_uuid(), "product_uuid", product, "exercise_id", 0, "title", title,
                    "description", title + " text", "file_uuid", "", "type", 1, "status", status, "created", System.currentTimeMillis()));
        }
    }

    @Test
    public void linkOpensTheUsersExercisesOfATraining() {
        logIn("09120000021");
        exercise(1, "tr-android", 2, "Layout task");
        exercise(2, "tr-android", 3, "Intent task");
        // The third exercise belongs to another training and must not be listed.
        exercise(3, "tr-java", 0, "Generics task");
        ExerciseListActivity list = openList(44, "tr-android");
        List<String> shown = texts(list);
        // Status 2 and status 3 each show their own label beside their exercise.
        assertTrue(shown.containsAll(List.of(app.getString(R.string.exercises), "ثبت تمرین جدید", "Layout task", "در حال بررسی", "Intent task", "رد شده")));
        assertFalse(shown.contains("Generics task"));
        // The list's answer also stores the upload size limit in the preferences.
        assertEquals(Store.MAX_UPLOAD_KB, prefs.get_max_size_upload());

        click(list.rvList, "Intent task");
        ExerciseSingleActivity single = follow(ExerciseSingleActivity.class);
        // Tapping a row opens it with that exercise's id, 2 for "Intent task".
        assertEquals(2, single.getIntent().getIntExtra("exercise_id", 0));
        waitFor("the exercise", () -> texts(single).contains("Intent task text"));
    }

    @Test
    public void longListLoadsItsNextPage() {
        logIn("09120000022");
        // Twelve exercises make a full first page of 10 and a second page of 2.
        for (int i = 1; i <= 12; i++) {
            exercise(i, "tr-android", 0, "Task " + i);
        }
        ExerciseListActivity list = openList(44, "tr-android");
        // Showing row 9, the last of the first page, asks for the next page.
        list.rvList.scrollToPosition(9);
        waitFor("the second page", () -> list.rvList.getAdapter().getItemCount() == 12);
        list.rvList.scrollToPosition(11);
        // The main looper is run until idle so row 12 is laid out before the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains("Task 12"));
    }

    @Test
    public void newExerciseIsSentAndTheListReloads() {
        logIn("09120000023");
        ExerciseListActivity list = openList(44, "tr-android");
        // The user has no exercises yet, so the empty notice shows.
        assertEquals(View.VISIBLE, list.tvNoitem.getVisibility());

        click(list.tv_add_conversation);
        Act_UploadMessageAllTypeFile upload = follow(Act_UploadMessageAllTypeFile.class);
        // type_exercise 1 opens the upload screen for a new exercise; a reply uses 3.
        assertEquals(1, upload.getIntent().getIntExtra("type_exercise", 0));
        upload.et_description.setText("Here is my solution.");
        click(upload.checkboxRule);
        click(upload.tv_submit);
        // With the rules accepted but no title, sending is refused.
        assertEquals("لطفا عنوان  را وارد نمایید", ShadowToast.getTextOfLatestToast());

        upload.et_title.setText("My layout");
        click(upload.tv_submit);
        // Sending finishes the upload screen and reloads the list with the new exercise.
        waitFor("the list to reload", () -> texts(list).contains("My layout"));
        assertTrue(upload.isFinishing());
        assertEquals("Your exercise was sent.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.tvNoitem.getVisibility());
        // The stored row keeps the title, the training and the text as typed.
        synchronized (server.store) {
            Store.Row stored = server.store.exercises.get(0);
            assertEquals("My layout", stored.get("title"));
            assertEquals("tr-android", stored.get("product_uuid"));
            assertEquals("Here is my solution.", stored.get("description"));
        }
    }

    @Test
    public void paidTrainingTakesNoExerciseFromANonStudent() {
        logIn("09120000024");
        ExerciseListActivity list = openList(44, "tr-java");
        click(list.tv_add_conversation);
        // tr-java is a training this user has not bought, so the add button only shows a toast and
        // starts nothing.
        assertEquals("Only the students of this training can send exercises.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void supportTicketsUseTheTicketWordingAndOpenAsTickets() {
        logIn("09120000025");
        exercise(1, "tr-android", 0, "Cannot log in");
        // Action 113 opens the same list in its ticket form, and its rows open the single screen
        // with the support flag set.
        ExerciseListActivity list = openList(113, "tr-android");
        assertTrue(texts(list).containsAll(List.of("تیکت ها", "ثبت تیکت جدید")));
        click(list.rvList, "Cannot log in");
        assertTrue(follow(ExerciseSingleActivity.class).getIntent().getBooleanExtra("is_train_support", false));
    }

    @Test
    public void serverErrorOffersRetryAndBackLeaves() {
        logIn("09120000026");
        exercise(1, "tr-android", 0, "Layout task");
        server.failNext("exercise/list", 500);
        ExerciseListActivity list = openList(44, "tr-android");
        // openList already waited for loading to end, so the retry view shows at once.
        assertEquals(View.VISIBLE, list.rlRetry.getVisibility());
        assertEquals(app.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        click(list.findViewById(R.id.tvRetry));
        waitFor("the exercises", () -> texts(list).contains("Layout task"));
        assertEquals(View.GONE, list.rlRetry.getVisibility());
        click(list.iv_back);
        assertTrue(list.isFinishing());
    }
}
