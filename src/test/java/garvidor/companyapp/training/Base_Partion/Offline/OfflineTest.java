/*
 * Tests the downloads screens by writing file rows straight into the local database through
 * DbAdapter. The test then walks from the home screen's download button through Act_Offline_Train,
 * Act_Offline_Course and Act_Offline_File. Each row carries the uuid held in prefs, so logIn has
 * to run before downloaded() for the rows to belong to that user. Opening a file ends at a viewer
 * or player, and the test checks the screen or error toast each file type gives.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * "My downloads": the files the course page stored once downloaded (status 2). Downloads can't
 * finish here (the file key is missing), so the rows are stored the way the course page stores them.
 */
public class OfflineTest extends AppTestCase {
    private static final String MOBILE = "9121234567";

    /**
     * Stores one file row. The size 3145728 is 3 × 1024 × 1024 bytes, which the lists show as a
     * 3-megabyte label. The course id is "co-" plus the lowercased name, so "Generics" gives
     * "co-generics". Only tr-java maps to "Advanced Java", and any other training id is named
     * "Android basics". In these tests type 0 shows as Image and type 3 as PDF, type 1 opens
     * Act_VideoPlayer, and type 2 goes through PlayerService and Act_PlayFilePro.
     */
    private void downloaded(String id, String name, int type, String course, String train, String subTrain) {
        Obj_File f = new Obj_File();
        f.setId(id);
        f.setName(name);
        f.setType(type);
        f.setStatus(2);
        f.setToken("files/" + id);
        f.setSize("3145728");
        f.setUser_id(prefs.get_uuid());
        f.setId_course("co-" + course.toLowerCase());
        f.setName_course(course);
        f.setId_train(train);
        f.setName_train(train.equals("tr-java") ? "Advanced Java" : "Android basics");
        // A sub-training is optional. When given, its id is "st-" plus the lowercased title, so
        // "Level one" gives "st-level one".
        if (subTrain != null) {
            f.setId_sub_train("st-" + subTrain.toLowerCase());
            f.setTitle_sub_train(subTrain);
        }
        // Opens and closes the database for each row, so every insert is committed before any
        // screen reads it.
        DbAdapter db = new DbAdapter(app).open();
        db.INSERT_Files(f);
        db.close();
    }

    private Act_Offline_Train myDownloads() {
        Act_Main home = home();
        // The downloads entry is the llOnClick view inside the bvMyDonwload block on the home
        // screen.
        click(home.findViewById(R.id.bvMyDonwload).findViewById(R.id.llOnClick));
        return follow(Act_Offline_Train.class);
    }

    /** My downloads, the training "Advanced Java", then this course's files. */
    private Act_Offline_File files(String course) {
        // Always goes through the training "Advanced Java", so it reaches only rows stored with
        // train "tr-java".
        Act_Offline_Train trainings = myDownloads();
        click(trainings, "Advanced Java");
        click(follow(Act_Offline_Course.class), course);
        return follow(Act_Offline_File.class);
    }

    @Test
    public void myDownloadsLeadsThroughTrainingAndCourseToTheFilesWhichEndAtTheMissingKey() {
        logIn(MOBILE);
        downloaded("fi-intro", "Generics preview", 1, "Generics", "tr-java", null);
        downloaded("fi-talk", "Generics talk", 2, "Generics", "tr-java", null);
        Act_Offline_Train trainings = myDownloads();
        // Two files in the one course Generics give a single training row. Its count label is
        // expected to carry 1, while the course row below carries 2 for the two files.
        assertTrue(texts(trainings).containsAll(List.of("Advanced Java", "تعداد فصل دانلود شده : 1")));

        click(trainings, "Advanced Java");
        Act_Offline_Course courses = follow(Act_Offline_Course.class);
        assertTrue(texts(courses).containsAll(List.of("Advanced Java", "Generics", "تعداد فایل دانلود شده : 2 فایل")));
        click(courses, "Generics");
        Act_Offline_File files = follow(Act_Offline_File.class);
        waitFor("the files", () -> texts(files).containsAll(List.of("Generics preview", "Generics talk")));

        // A type-1 file opens Act_VideoPlayer, which is expected to show the playback-error toast.
        click(files, "Generics preview");
        follow(Act_VideoPlayer.class);
        assertEquals("اشکال در اجرای فایل", ShadowToast.getTextOfLatestToast());

        click(files, "Generics talk");
        // The type-2 file starts a service carrying its id in "idfile". Robolectric only records
        // started services, so the test builds PlayerService from that intent and runs
        // startCommand to get the player's answer toast.
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals("fi-talk", play.getStringExtra("idfile"));
        Act_PlayFilePro player = follow(Act_PlayFilePro.class);
        Robolectric.buildService(PlayerService.class, play).create().startCommand(0, 1);
        waitFor("the player's answer", () -> "فایل خراب است ، مجددا دریافت کنید".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping play/pause sends a new start action to the player. The intent carries the row's
        // course id, "co-generics".
        click(player.ivPlayPause);
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(PLAYER_ACTION + "startservicep", again.getAction());
        assertEquals("co-generics", again.getStringExtra("course_id"));
    }

    @Test
    public void downloadedPicturesAndPdfsOpenUpToTheMissingKey() {
        logIn(MOBILE);
        downloaded("fi-diagram", "Layout diagram", 0, "Generics", "tr-java", null);
        downloaded("fi-handout", "Handout", 3, "Generics", "tr-java", null);
        Act_Offline_File files = files("Generics");
        waitFor("the files", () -> texts(files).containsAll(List.of("Generics", "Layout diagram", "Handout")));
        click(files, "Layout diagram");
        Act_ShowPic_adpter picture = follow(Act_ShowPic_adpter.class);
        // The viewer shows "1 / 1" because only one picture is stored.
        assertTrue(texts(picture).contains("1 / 1"));
        click(files, "Handout");
        // A PDF tap shows the error toast and starts no activity.
        assertEquals("اشکال در اجرای فایل", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Selecting tab 0 and waiting for the pager to reach it binds the image list. Each list
        // then shows the file name followed by its type and 3-megabyte size label.
        files.tablayout.getTabAt(0).select();
        waitFor("the picture tab", () -> files.viewpager.getCurrentItem() == 0);
        assertEquals(List.of("Layout diagram", "Image - 3مگابایت"), texts(files.imageFragment.rvList));
        assertEquals(List.of("Handout", "PDF - 3مگابایت"), texts(files.pdfFragment.rvList));
        click(files.findViewById(R.id.iv_back));
        assertTrue(files.isFinishing());
    }

    @Test
    public void aSubTrainingOpensItsOwnCourses() {
        logIn(MOBILE);
        downloaded("fi-a", "Part A", 3, "Basics", "tr-java", "Level one");
        Act_Offline_Train trainings = myDownloads();
        click(trainings, "Advanced Java");
        Act_Offline_Course courses = follow(Act_Offline_Course.class);
        click(courses, "Level one");
        Act_Offline_Course sub = follow(Act_Offline_Course.class);
        assertTrue(sub.getIntent().getBooleanExtra("is_sub_course", false));
        assertEquals("Level one", sub.tv_title.getText().toString());
        assertTrue(texts(sub).contains("Basics"));
    }

    @Test
    public void aSharedTrainingOpensOfflineOnlyWithASubscription() {
        logIn(MOBILE);
        // Setting tr-android's price to -4 puts it in the shared-training list after the home
        // load. The test waits for that list before tapping.
        inStore(s -> s.find(s.products, "tr-android").put("price", "-4"));
        downloaded("fi-welcome", "Welcome video", 1, "Start", "tr-android", null);
        Act_Offline_Train trainings = myDownloads();
        waitFor("the shared trainings", () -> prefs.getAllSharedTrains().contains("tr-android"));
        click(trainings, "Android basics");
        // Without a subscription, the tap shows the access message stored in prefs and starts
        // nothing.
        assertEquals(prefs.getMessageAccessToTrainsDownload(), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // After the store grants the subscription, a fresh home load must set the subscription
        // flag in prefs before the same tap opens the training's courses.
        inStore(s -> s.users.get(prefs.get_uuid()).put("subscription_status", true));
        Act_Offline_Train again = myDownloads();
        waitFor("the subscription", () -> prefs.isSubscriptionStatus());
        click(again, "Android basics");
        assertTrue(texts(follow(Act_Offline_Course.class)).contains("Start"));
    }

    @Test
    public void emptyDownloadsSayNothingIsThereAndAGuestIsSentToLogIn() {
        logIn(MOBILE);
        Act_Offline_Train trainings = myDownloads();
        assertTrue(texts(trainings).contains(app.getString(R.string.no_item)));
        prefs.logoutUser();
        Act_Offline_Train guest = launch(Act_Offline_Train.class);
        started(Act_Login.class);
        assertTrue(guest.isFinishing());
    }
}
