/*
 * Tests the dialog-styled activities: the new-version offer, the server's popup, the rules dialog
 * and the offer to download a PDF reader. Data is put in server.store before home() so the
 * launch-time requests see it. follow(...) then takes the dialog activity, and the test taps its
 * views. isFinishing shows a close, and the next recorded intent shows what a button opened.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/** The dialog-styled screens: the update offer, the server's popup, the rules and the PDF reader offer. */
public class HomeDialogsTest extends AppTestCase {

    /**
     * Makes the server report version 40 with HTML release notes and the given app URL. These
     * values make home() start Dialog_NewVersion.
     */
    private void newVersion(String appUrl) {
        synchronized (server.store) {
            server.store.general.put("version_android", "40");
            server.store.general.put("version_text_android", "<p>Faster course lists</p>");
            server.store.general.put("new_app_url", appUrl);
        }
    }

    @Test
    public void forcedUpdateShowsItsNotesAndDecliningClosesTheApp() {
        newVersion("app.example/latest.apk");
        home();
        Dialog_NewVersion update = follow(Dialog_NewVersion.class);
        assertEquals("40", update.getIntent().getStringExtra("version_app"));
        // The notes arrive as HTML and are expected as plain text once trimmed.
        assertEquals("Faster course lists", update.tvUpdate.getText().toString().trim());
        assertEquals(View.GONE, update.tvGetApp_cafebazaar.getVisibility());
        // Tapping tvNotdl on this forced update is expected to finish the dialog.
        update.findViewById(R.id.tvNotdl).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void downloadedUpdateIsDiscardedWithoutTheAppsSignature() {
        synchronized (server.store) {
            // Serves 4096 bytes of zeros as the APK. After the download, the test expects no
            // ACTION_VIEW intent and no saved file.
            server.store.uploads.put("app", new Store.Upload("app", "admin", "latest.apk", "app/latest.apk", 0, new byte[4096]));
        }
        newVersion(server.url() + "storage/app/latest.apk");
        home();
        Dialog_NewVersion update = follow(Dialog_NewVersion.class);
        update.tvGetApp.performClick();
        // The test waits until the latest dialog is a ProgressDialog that reached 100 and is no
        // longer showing, which marks the download as done.
        waitFor("the download", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && ((ProgressDialog) ShadowDialog.getLatestDialog()).getProgress() == 100
                && !ShadowDialog.getLatestDialog().isShowing());
        // Drains every recorded activity start so that no install-style ACTION_VIEW intent can
        // hide behind an earlier one.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
            assertFalse(next.toString(), Intent.ACTION_VIEW.equals(next.getAction()));
        assertFalse(new File(Global.getProviderFindFile(app).getPathEnviroment(update), "lezzatebartar.apk").exists());
    }

    @Test
    public void updateInTheBrowserOpensTheLink() {
        newVersion("app.example/latest.apk");
        home();
        Dialog_NewVersion update = follow(Dialog_NewVersion.class);
        // The browser option adds an http scheme to the stored URL, opens it with ACTION_VIEW and
        // closes the dialog.
        update.tvGetApp_explorer.performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://app.example/latest.apk", browser.getDataString());
        assertTrue(update.isFinishing());
    }

    /**
     * Builds an active popup with an image cover, an updated_at stamp, an HTML description, a
     * button label and a training action that points at tr-java.
     */
    private void popup() {
        synchronized (server.store) {
            Store.Row cover = new Store.Row();
            cover.put("type", 0);
            cover.put("cover", "images/popup.jpg");
            server.store.popup = new Store.Row();
            server.store.popup.put("file", cover);
            server.store.popup.put("is_active", true);
            server.store.popup.put("updated_at", "2024-02-01 10:00");
            server.store.popup.put("description", "<p>Advanced Java is 15% off this week</p>");
            server.store.popup.put("button_text", "See the course");
            server.store.popup.put("action_type", "training");
            server.store.popup.put("action_value", "tr-java");
        }
    }

    @Test
    public void popupShowsOnceAndItsButtonOpensItsLink() {
        popup();
        home();
        Dialog_Popup popup = follow(Dialog_Popup.class);
        assertEquals("Advanced Java is 15% off this week", popup.rtText.getText().toString().trim());
        assertEquals(View.VISIBLE, popup.cv_image.getVisibility());
        click(popup, "See the course");
        assertEquals("tr-java", follow(Act_Training_Single.class).getIntent().getStringExtra("product_uuid"));
        assertTrue(popup.isFinishing());
        assertEquals("2024-02-01 10:00", prefs.get_popup_Updated_at());
        home();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void closedPopupComesBackOnTheNextStart() {
        popup();
        home();
        Dialog_Popup popup = follow(Dialog_Popup.class);
        // Closing with ivClose finishes the popup without opening its link. The popup then comes
        // back on the next home().
        popup.findViewById(R.id.ivClose).performClick();
        assertTrue(popup.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        home();
        follow(Dialog_Popup.class);
    }

    @Test
    public void aRuleWithoutAFileShowsOnlyItsText() {
        home();
        // Act_Login in change_number mode shows a rule link. Its dialog gets only a title, with no
        // link, so both the video player and the image stay GONE.
        launch(Act_Login.class, new Intent(app, Act_Login.class).putExtra("type_page", "change_number"))
                .findViewById(R.id.tvRule).performClick();
        Dialog_Rule rule = follow(Dialog_Rule.class);
        assertEquals("A code is sent to the new number.", rule.getIntent().getStringExtra("title"));
        assertNull(rule.getIntent().getStringExtra("link"));
        assertEquals(View.GONE, rule.andExoPlayerView.getVisibility());
        assertEquals(View.GONE, rule.ivImage.getVisibility());
        rule.tvSubmit.performClick();
        assertTrue(rule.isFinishing());
    }

    @Test
    public void missingPdfReaderIsOfferedForDownload() {
        Act_Main home = home();
        // This call is expected to show the download-first toast and start
        // Dialog_DownloadPdfReader.
        Global.openWithExternalPdfReaderGarvidor(3, "files/fi-handout.pdf", home);
        assertEquals("ابتدا پی دی اف خوان را دانلود نمایید", ShadowToast.getTextOfLatestToast());
        Dialog_DownloadPdfReader reader = follow(Dialog_DownloadPdfReader.class);
        reader.findViewById(R.id.tvGetApp_explorer).performClick();
        // The browser option opens Global.BASE_GARVIDOR_PDF and finishes the dialog.
        assertEquals(Global.BASE_GARVIDOR_PDF, shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(reader.isFinishing());
    }
}
