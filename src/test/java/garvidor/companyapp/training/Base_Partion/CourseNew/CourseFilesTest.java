/*
 * Exercises a course page's file rows: downloading, streaming, bookmarking, sending saved
 * progress, and the picture slider. Each test reaches the page through freeCourse and finds rows
 * by title with row, which scrolls the RecyclerView so the holder exists. Results are checked in
 * three places: the server's store (file uses, favourites, percents), the local DbAdapter tables
 * (download queue and view progress), and the intents and toasts the app produced.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * The files of a course. File paths come encrypted and the key is missing here, so a file that is
 * opened goes to the download queue, whose download ends at the missing (undecryptable) address.
 */
public class CourseFilesTest extends CourseTestCase {

    private Adapter_List_File_New.ViewHolderPayedOrFree file(Act_Course_Single_New page, String title) {
        // Looked up again on every call from the row scrolled into view, so the caller gets the
        // holder that is bound at that moment.
        return (Adapter_List_File_New.ViewHolderPayedOrFree) page.rvList.getChildViewHolder(row(page.rvList, title));
    }

    private boolean used(String fileAndAction) {
        // The store records each use as "uuid|fileId|ACTION"; for example, this user downloading
        // fi-welcome is recorded as "<uuid>|fi-welcome|DOWNLOAD".
        return inStore(s -> s.fileUses.contains(prefs.get_uuid() + "|" + fileAndAction));
    }

    private List<Obj_File> queue() {
        // Opens and closes its own connection on each read, so it can be polled repeatedly inside
        // waitFor.
        DbAdapter db = new DbAdapter(app).open();
        try {
            return db.SELECT_LIST_DOWNLOAD(prefs.get_uuid());
        } finally {
            db.close();
        }
    }

    @Test
    public void downloadingAFreeFileQueuesItAndTheDownloadEndsAtTheMissingKey() {
        logIn(MOBILE);
        Act_Course_Single_New page = freeCourse();
        click(file(page, "Welcome video").tv_download);
        waitFor("the server told", () -> used("fi-welcome|DOWNLOAD"));
        assertEquals("صف دانلود", file(page, "Welcome video").tv_download.getText().toString());
        // Peeked rather than taken, so follow can still take this intent and create the download
        // list from it.
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals("fi-welcome", next.getStringExtra("id_file"));

        Act_ListDownload downloads = follow(Act_ListDownload.class);
        assertTrue(texts(downloads).contains("Welcome video"));
        // Polled until the first queued row reaches status 1; by then the download error toast has
        // been shown.
        waitFor("the download to end", () -> queue().get(0).getStatus() == 1);
        assertEquals("اشکال در دانلود فایل", ShadowToast.getTextOfLatestToast());
        assertEquals("fi-welcome", queue().get(0).getId());
        assertEquals("", queue().get(0).getToken());
        click(downloads, "Welcome video");
        // Tapping the row retries the download. Because the status was already 1, the end of the
        // second attempt is recognised by a second toast.
        waitFor("the second try to end", () -> ShadowToast.shownToastCount() == 2 && queue().get(0).getStatus() == 1);
    }

    @Test
    public void streamingOpensThePlayerForVideoAndTheVoicePlayerForVoice() {
        logIn(MOBILE);
        Act_Course_Single_New page = freeCourse();
        click(file(page, "Welcome video").tv_online);
        waitFor("the server told", () -> used("fi-welcome|PLAY_ONLINE"));
        Act_VideoPlayer player = follow(Act_VideoPlayer.class);
        assertEquals("online", player.getIntent().getStringExtra("type"));
        // The player receives the file URL that the app stored in preferences for this stream.
        assertEquals(prefs.get_file_url(), player.getIntent().getStringExtra("file_name"));
        // No toast has been shown at all, so streaming raised no error.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        click(file(page, "Podcast episode").tv_online);
        // Voice opens Dialog_Play_Voice, which is only checked and not created; the link it plays
        // is the same stored file URL.
        assertEquals("fi-podcast", started(Dialog_Play_Voice.class).getStringExtra("file_uuid"));
        assertEquals(prefs.get_file_url(), prefs.getLinkVoiceComment());
    }

    @Test
    public void bookmarksAFile() {
        logIn(MOBILE);
        Act_Course_Single_New page = freeCourse();
        click(file(page, "Handout").ivFav);
        waitFor("the bookmark", () -> inStore(s -> s.favourites.contains(prefs.get_uuid() + "|fi-handout")));
        waitFor("the red heart", () -> shadowOf(file(page, "Handout").ivFav.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_red_24dp);
        assertEquals(View.GONE, file(page, "Handout").pbFav.getVisibility());
    }

    @Test
    public void openingTheCourseSendsUnsentProgressAndDropsTheTemporaryPdf() throws IOException {
        logIn(MOBILE);
        // An unsent progress row ("0", 40 percent) is saved before the course opens, so opening it
        // should upload 40 for fi-podcast and mark the row "1".
        Obj_ViewFile watched = new Obj_ViewFile();
        watched.setId_file("fi-podcast");
        watched.setId_user(prefs.get_uuid());
        watched.setPercent_watch("40");
        watched.setCount_complete("0");
        watched.setIsSend("0");
        DbAdapter db = new DbAdapter(app).open();
        db.INSERT_ViewFile(watched);
        db.close();
        // A file is created under the name the course page removes, so its absence afterwards
        // shows that the page deleted it.
        File pdf = Global.getProviderFindFile(app).getFileByType("namePdfFile.pdf", 3);
        assertTrue(pdf.createNewFile());

        freeCourse();
        // The store keeps percents as integers keyed "uuid|fileId", so the stored string "40" is
        // expected to arrive as the integer 40.
        waitFor("the progress on the server", () -> inStore(s -> Integer.valueOf(40).equals(s.percents.get(prefs.get_uuid() + "|fi-podcast"))));
        assertFalse(pdf.exists());
        db.open();
        waitFor("the row marked sent", () -> db.SELECT_ViewFile_BySend("0").isEmpty());
        assertEquals("1", db.SELECT_ViewFile(prefs.get_uuid(), "fi-podcast").getIsSend());
        db.close();
    }

    @Test
    public void theSliderShowsTheCoursesPicturesAndTurnsByItself() {
        // Two pictures are added to the course's product row in the store before the page loads
        // it.
        inStore(s -> s.find(s.products, "co-start")).put("slider", List.of(
                Map.of("title", "One", "cover", "images/one.jpg", "file", Map.of("type", 0, "path", "images/one.jpg")),
                Map.of("title", "Two", "cover", "images/two.jpg", "file", Map.of("type", 0, "path", "images/two.jpg"))));
        Act_Course_Single_New page = freeCourse();
        assertEquals(View.VISIBLE, page.rlLp_slider.getVisibility());
        assertEquals(2, page.mViewPager.getAdapter().getCount());
        assertEquals(0, page.mViewPager.getCurrentItem());
        // Five seconds of clock time is enough for the slider's timer to turn one page, so the
        // current item goes from 0 to 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(1, page.mViewPager.getCurrentItem());
    }
}
