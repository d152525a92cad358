/*
 * Checks Global's routing and start-up work through the real home screen instead of direct calls.
 * The banner tests rewrite the seeded sliders in the backend's store before the home screen loads
 * them. They then click the banner views and follow the screens, or read the log lines, that the
 * clicks lead to. Other tests open the contact screen's website with and without a Chrome package
 * installed, and check that opening the app deletes a file left in the video cache directory.
 */
package garvidor.companyapp.training.Component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;

import backend.Store.Row;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.R;
import webinar.single.WebinarSingleActivity;

/** Global's jobs as the app runs them: the home screen's banners lead through Global.IntentMain. */
public class GlobalTest extends AppTestCase {

    /** Sets where the home screen's banner ("Getting started" is the first, "Layouts" the second) leads. */
    private void banner(String title, int fileType, int actionType, String target, String value) {
        // The backend takes this lock while answering, and the edit must come before openHome so
        // the home screen loads these values.
        synchronized (server.store) {
            for (Row banner : server.store.sliders) {
                // Every slider with this title is changed, whatever its kind, and its nested file
                // row gets the file type.
                if (title.equals(banner.get("title"))) {
                    banner.put("action_type", actionType);
                    banner.put("target", target);
                    banner.put("action_uuid", value);
                    ((Row) banner.get("file")).put("type", fileType);
                }
            }
        }
    }

    private Act_Main openHome() {
        Act_Main home = home();
        waitFor("the banners", () -> home.iv_banner_footer.isShown());
        return home;
    }

    @Test
    public void bannersOpenTheForumScreensTheyName() {
        logIn("09120000003");
        String thread;
        synchronized (server.store) {
            // The first stored message becomes the target of action 103; the test expects it to be
            // the thread Which JDK for Android?
            thread = (String) server.store.messages.get(0).get("uuid");
        }
        // Action 111 with a category uuid opens the forum list limited to that category; action
        // 103 with a message uuid opens that single thread.
        banner("Getting started", 0, 111, "", "fc-java");
        banner("Layouts", 0, 103, "", thread);
        Act_Main home = openHome();
        click(home.iv_banner_top);
        Act_Forum forum = follow(Act_Forum.class);
        waitFor("the category's threads", () -> texts(forum).contains("Generics or raw types?"));
        assertFalse(texts(forum).contains("Which JDK for Android?"));
        click(home.iv_banner_footer);
        Act_ForumSingle single = follow(Act_ForumSingle.class);
        waitFor("the thread", () -> texts(single).contains("Which JDK for Android?"));
    }

    @Test
    public void bannersHandTheModulesTheUsersSession() {
        logIn("09120000004");
        synchronized (server.store) {
            // Adds a third slider copied from the last one, with its own title and an empty file
            // row, so iv_banner_3 has a banner to click.
            Row third = new Row();
            third.putAll(server.store.sliders.get(server.store.sliders.size() - 1));
            third.put("title", "Dictionary");
            third.put("file", new Row());
            server.store.sliders.add(third);
        }
        // Actions 9 and 11 hand off to a quiz module and a dictionary module, which are checked
        // through the log lines they write under the tags Option and OptionDic; action 8 opens the
        // webinar screen with the value as product_uuid.
        banner("Getting started", 0, 9, "", "");
        banner("Layouts", 0, 8, "", "web-1");
        banner("Dictionary", 0, 11, "", "");
        Act_Main home = openHome();
        click(home.iv_banner_top);
        assertTrue(ShadowLog.getLogsForTag("Option").get(0).msg.startsWith("start quiz list: apiUrl=" + server.url() + " user=" + prefs.get_uuid()));
        click(home.iv_banner_3);
        assertEquals("start Act_Main " + prefs.getBaseUrlDictionary() + " YOUR_DICTIONARY_APP_ID 20", ShadowLog.getLogsForTag("OptionDic").get(0).msg);
        click(home.iv_banner_footer);
        assertEquals("web-1", follow(WebinarSingleActivity.class).getIntent().getStringExtra("product_uuid"));
    }

    @Test
    public void theContactScreensWebsiteOpensInABrowser() {
        Act_Main home = openHome();
        click(home.findViewById(R.id.bvContact).findViewById(R.id.llOnClick));
        Act_contact contact = follow(Act_contact.class);
        waitFor("the contact details", () -> texts(contact).contains("support@academy.example"));
        // Without Chrome the site opens as a plain intent whose data is the backend's address,
        // which home/about reports as the website.
        click(contact.findViewById(R.id.iv_site));
        assertEquals(server.url(), shadowOf(app).getNextStartedActivity().getDataString());

        // Once a package named com.android.chrome is in the shadow package manager, the same click
        // sends the intent to that package.
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        chrome.versionCode = 90;
        shadowOf(app.getPackageManager()).installPackage(chrome);
        click(contact.findViewById(R.id.iv_site));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.chrome", browser.getPackage());
        assertEquals(server.url(), browser.getDataString());
    }

    @Test
    public void startingTheAppEmptiesTheVideoCache() throws IOException {
        // mkdirs returns false when the directory already exists, so isDirectory covers one left
        // over from an earlier test.
        File cache = new File(Global.getProviderFindFile(app).getDirVideoCache());
        assertTrue(cache.mkdirs() || cache.isDirectory());
        File old = new File(cache, "old.mp4.download");
        assertTrue(old.createNewFile());
        openHome();
        assertFalse(old.exists());
    }
}
