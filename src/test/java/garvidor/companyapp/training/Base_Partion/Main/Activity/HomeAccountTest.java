/*
 * Drives the home screen against the test server to check how it handles the signed-in account:
 * registering a push token, reacting to a 401 or 409 from its data calls, and asking for the
 * notification permission. Most tests log in, start from Splash or the home helper, then assert on
 * prefs, local files and the server's store, which is read under its own lock. downloadedFile
 * plants a file in the provider's local directory so that the wipe can be checked.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.InstanceIdResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Global;

/** The home screen's dealings with the account: push token, blocks from the server, permissions. */
public class HomeAccountTest extends AppTestCase {

    @Test
    public void pushTokenIsSentForTheUser() {
        logIn("09120000001");
        Act_Main home = home();
        // The static callback is handed an already completed task, so the token path runs without
        // a live Firebase call; the anonymous result only supplies a fixed id and token.
        Act_Main.onPushTokenReceived(home, Tasks.forResult(new InstanceIdResult() {
            public String getId() {
                return "instance-1";
            }

            public String getToken() {
                return "fcm-token-1";
            }
        }));
        // The server's token map is keyed by the user's uuid and read under the store's lock; the
        // check waits until that entry equals the token passed in above.
        waitFor("the push token on the server", () -> {
            synchronized (server.store) {
                return "fcm-token-1".equals(server.store.pushTokens.get(prefs.get_uuid()));
            }
        });
    }

    @Test
    public void blockedAccountWipesDownloadsAndLogsOutOnConfirm() throws IOException {
        logIn("09120000001");
        // The token is kept before the block so the test can later prove that the server dropped
        // this exact session.
        String token = prefs.get_api_token();
        File downloaded = downloadedFile();
        // Only the next home/data call answers 401. Splash is launched afresh so that Act_Main
        // loads its data during this launch and meets that failure.
        server.failNext("home/data", 401);
        launch(Splash.class, launcher());
        Act_Main home = follow(Act_Main.class);
        waitFor("the block dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("حساب کاربری شما مسدود شده است"));
        // The file is already gone while the dialog is still open and before the user confirms, so
        // the wipe does not wait for the button.
        assertFalse(downloaded.exists());
        click(dialog(), "خ\u064cب");
        // Confirming the dialog finishes the home screen. Splash follows, and both the local login
        // and the server session are gone.
        assertTrue(home.isFinishing());
        follow(Splash.class);
        assertFalse(prefs.isLoggedIn());
        synchronized (server.store) {
            assertFalse(server.store.sessions.containsKey(token));
        }
    }

    @Test
    public void removedDeviceWipesDownloadsAndLogsOut() throws IOException {
        logIn("09120000001");
        File downloaded = downloadedFile();
        // Unlike the 401 case, a 409 on home/data needs no dialog click: the app goes straight
        // back to Splash, wipes the file and shows a toast.
        server.failNext("home/data", 409);
        launch(Splash.class, launcher());
        follow(Act_Main.class);
        follow(Splash.class);
        assertFalse(prefs.isLoggedIn());
        assertFalse(downloaded.exists());
        assertTrue(ShadowToast.showedToast("دستگاه شما حذف شده است"));
    }

    @Test
    public void expiredSessionOnStoriesLogsOut() {
        logIn("09120000001");
        // Here the 401 comes from the category list rather than from home/data, and it alone is
        // enough to log the user out.
        server.failNext("category/list", 401);
        launch(Splash.class, launcher());
        follow(Act_Main.class);
        follow(Splash.class);
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void notificationPermissionIsAskedThenSettingsOffered() {
        // There is no logIn here, so the permission prompt is checked for a guest.
        Act_Main home = home();
        // The first AlertDialog shown is taken as the prompt. If none was shown, get throws and
        // the test fails.
        AlertDialog ask = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click posts work to the main looper, which is idled so that the permission request
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The system's answer is fed in by hand as a denial, which makes the screen show its
        // settings dialog.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // That dialog's positive button opens the app details screen in system settings, addressed
        // by a package URI: "package:" followed by the app's package name.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    /**
     * Creates an empty file under the type1 folder of the provider's local directory.
     * createNewFile must return true, so a leftover file with the same name fails the test early.
     */
    private File downloadedFile() throws IOException {
        File dir = new File(Global.getProviderFindFile(app).getLocalDirFiles(), "type1");
        dir.mkdirs();
        File file = new File(dir, "video.mp4");
        assertTrue(file.createNewFile());
        return file;
    }
}
