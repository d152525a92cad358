/*
 * Drives the home screen's mini player by tapping its controls and checking the intent each tap
 * starts PlayerService with. Each test first logs in, sets a current course and starts the service
 * with "updateui", and runServices creates the service and hands it that intent. The home screen
 * then queues its own "updateui" on opening. sent() peeks at the next queued service intent before
 * runServices consumes it, so a test can read the action and still let the service act on it.
 */
package garvidor.companyapp.training.Base_Partion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * The bottom mini player of the home screen (an ActBase) while PlayerService runs. The service plays a course's
 * downloaded voice files only after decrypting them with the native key, which is missing here: a play attempt
 * ends with "delete_string" and the service stops, so these jobs run up to that point.
 */
public class ActBaseTest extends AppTestCase {

    /** The player runs (as after a course's voice was started); the user opens the app. */
    private Act_Main homeWithPlayer() {
        logIn("09120000002");
        prefs.setIdClassCurrent("co-start");
        // Under Robolectric, startService only queues the intent; runServices is what creates the
        // service and delivers it.
        app.startService(new Intent(app, PlayerService.class).setAction(PLAYER_ACTION + "updateui"));
        runServices();
        Act_Main home = home();
        // Opening the home screen queues a second "updateui", checked here before runServices
        // takes it off the queue.
        assertEquals(PLAYER_ACTION + "updateui", shadowOf(app).peekNextStartedService().getAction());
        runServices();
        return home;
    }

    private Intent sent() {
        // Peeked rather than taken, so runServices still finds the intent and the service receives
        // it, as it would on a device.
        Intent intent = shadowOf(app).peekNextStartedService();
        runServices();
        return intent;
    }

    /** What the system does with a headset or media key: hands it to the screen's active media session. */
    private static void pressMediaKey(Act_Main home, int keyCode) {
        // Reaches through two private mCallback fields, MediaSession's internal handler and then
        // the app's registered Callback, and hands that callback an ACTION_DOWN key event wrapped
        // in a media-button intent.
        Object handler = ReflectionHelpers.getField(home.mMediaSession, "mCallback");
        MediaSession.Callback callback = ReflectionHelpers.getField(handler, "mCallback");
        callback.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    @Test
    public void theMiniPlayerShowsWhileThePlayerRuns() {
        Act_Main home = homeWithPlayer();
        assertTrue(home.llBottomPlayer.isShown());
        click(home.findViewById(R.id.ivPlayeFile_back));
        assertEquals(PLAYER_ACTION + "stopservicep", sent().getAction());
        assertFalse(home.llBottomPlayer.isShown());
    }

    @Test
    public void playPauseNextAndPreviousGoToThePlayer() {
        Act_Main home = homeWithPlayer();
        click(home.img_playstop);
        assertEquals(PLAYER_ACTION + "pause", sent().getAction());
        click(home.findViewById(R.id.ivPlayerNext_bottom));
        Intent next = sent();
        assertEquals(PLAYER_ACTION + "next", next.getAction());
        assertEquals("co-start", next.getStringExtra("course_id"));
        click(home.findViewById(R.id.ivPlayerPre_bottom));
        assertEquals(PLAYER_ACTION + "prev", sent().getAction());
    }

    @Test
    public void seekingStaysWithinTheFile() {
        Act_Main home = homeWithPlayer();
        click(home.findViewById(R.id.ivPlayeFile_backward));
        Intent back = sent();
        assertEquals(PLAYER_ACTION + "seek", back.getAction());
        // Seeking back from the start must give position 0 rather than a negative one; forward
        // also gives 0 here, which the test takes as staying within the file.
        assertEquals(0, back.getIntExtra("seekchane", -1));
        click(home.findViewById(R.id.ivPlayeFile_forward));
        assertEquals(0, sent().getIntExtra("seekchane", -1));
    }

    @Test
    public void theRepeatButtonCyclesTheModes() {
        Act_Main home = homeWithPlayer();
        // Mode 1 is set directly so the cycle starts from a known point. One tap moves it to 2 and
        // two more bring it back to 1, so the cycle has three modes.
        prefs.set_repeat_check(1);
        click(home.ivSinglePlay);
        assertEquals(2, prefs.get_repeat_check());
        assertEquals("تکرار پخش تکی فایل فعال شد", ShadowToast.getTextOfLatestToast());
        click(home.ivSinglePlay);
        click(home.ivSinglePlay);
        assertEquals(1, prefs.get_repeat_check());
        assertEquals("پخش همه فعال شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheMiniPlayerOpensTheFullPlayer() {
        Act_Main home = homeWithPlayer();
        click(home.findViewById(R.id.llItemClick_bottom));
        follow(Act_PlayFilePro.class);
    }

    @Test
    public void mediaKeysPlayADownloadedVoiceUpToTheMissingKey() {
        Act_Main home = homeWithPlayer();
        DbAdapter db = new DbAdapter(app);
        db.open();
        // A voice file row for this user and for the course set as current is written straight
        // into the local database, so the play key finds something to play.
        Obj_File voice = new Obj_File();
        voice.setId("fi-podcast");
        voice.setUser_id(prefs.get_uuid());
        voice.setStatus(2);
        voice.setType(2);
        voice.setToken("files/fi-podcast.mp3");
        voice.setName("Podcast episode");
        voice.setId_course("co-start");
        db.INSERT_Files(voice);
        db.close();

        pressMediaKey(home, KeyEvent.KEYCODE_MEDIA_PLAY);
        // The play key makes the screen start the service with "startservicep". The toast and the
        // hidden mini player follow from the service's failed play attempt and its stopping.
        assertEquals(PLAYER_ACTION + "startservicep", sent().getAction());
        assertEquals("فایل خراب است ، مجددا دریافت کنید", ShadowToast.getTextOfLatestToast());
        assertFalse(home.llBottomPlayer.isShown());
    }

    @Test
    public void aLoggedOutUserWithARunningPlayerIsAskedToLogIn() {
        Act_Main home = homeWithPlayer();
        // Logging out changes nothing on the screen by itself; the screen is taken through pause,
        // stop and resume so it can notice the logout.
        prefs.logoutUser();
        comeBackTo(home);
        follow(Act_Login.class);
        assertTrue(home.isFinishing());
    }
}
