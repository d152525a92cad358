/*
 * Calls Global.IntentMain straight from the home screen with a file type and an action type, and
 * checks where it leads by taking the next intent the shadow application recorded as started. File
 * type 1 opens the video player. With file type 0 the action type picks the screen: a browser, a
 * shop product, a blog post, a clipboard copy, or, for a guest, a log-in prompt.
 */
package garvidor.companyapp.training.Component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;

/** Global.IntentMain: where a slide, banner, ad or file with a file type and an action type leads. */
public class GlobalRoutingTest extends AppTestCase {

    /**
     * getNextStartedActivity takes the intent out of the shadow's queue, so each route call sees
     * only the start made by its own IntentMain call.
     */
    private Intent route(Act_Main home, int type, int action, String kind, String value, String url) {
        Global.IntentMain(home, type, action, kind, value, url);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void fileAndActionTypesPickTheScreen() {
        Act_Main home = home();
        // File type 1 goes to the player whatever the action type is; the path is prefixed with
        // the file url from prefs.
        Intent video = route(home, 1, 0, "", "", "files/fi-welcome.mp4");
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals(prefs.get_file_url() + "files/fi-welcome.mp4", video.getStringExtra("file_name"));
        assertEquals("online", video.getStringExtra("type"));
        Intent site = route(home, 0, 1, "", "academy.example", "");
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.academy.example", site.getDataString());
        // Action type 5 passes the value as product_uuid; action type 7 opens the blog post
        // screen.
        Intent product = route(home, 0, 5, "", "sp-usb", "");
        assertEquals(Act_ShopProductSingle.class.getName(), product.getComponent().getClassName());
        assertEquals("sp-usb", product.getStringExtra("product_uuid"));
        assertEquals(Act_BlogSingle.class.getName(), route(home, 0, 7, "", "blog-1", "").getComponent().getClassName());
        // Action type 48 is checked through the clipboard and the toast rather than a started
        // intent, so IntentMain is called without route.
        Global.IntentMain(home, 0, 48, "", "WELCOME10", "");
        assertEquals("WELCOME10", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("کپی گردید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestIsAskedToLogInForUserScreens() {
        Act_Main home = home();
        // No logIn runs here, so the home screen is a guest's; action type 44 shows a dialog
        // first, and confirming it leads to the login screen.
        Global.IntentMain(home, 0, 44, "", "tr-android", "");
        assertTrue(texts(dialog()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        click(dialog(), "بلی ادامه می دهم");
        follow(Act_Login.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
