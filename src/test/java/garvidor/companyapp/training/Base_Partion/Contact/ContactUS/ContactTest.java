/*
 * Opens the contact screen from the home drawer and checks the details loaded from the server, the
 * social icons that this data shows or hides, and the dial intent of the call row. It also checks
 * that the screen recovers from a failed load through its retry view.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import garvidor.companyapp.training.AppTestCase;


public class ContactTest extends AppTestCase {

    @Test
    public void contactUsShowsTheWaysToReachTheTeam() {
        clickDrawer(home(), "تماس با ما");
        Act_contact contact = follow(Act_contact.class);
        waitFor("the team's addresses", () -> texts(contact).contains("support@academy.example"));
        assertTrue(texts(contact).containsAll(java.util.List.of("02100000000", "academy_support")));
        assertEquals(View.VISIBLE, contact.iv_insta.getVisibility());
        assertEquals(View.GONE, contact.iv_facebook.getVisibility());

        click(contact.cl_call);
        // Dialing goes to another app, so its intent is read from the started-activity queue and
        // not followed.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getDataString());
    }

    @Test
    public void aServerErrorOffersARetry() {
        server.failNext("home/about", 500);
        clickDrawer(home(), "تماس با ما");
        Act_contact contact = follow(Act_contact.class);
        waitFor("the retry", () -> contact.rlRetry.getVisibility() == View.VISIBLE);
        // The tap goes to rlRetry's first child. The second request succeeds because only the next
        // call was made to fail.
        click(contact.rlRetry.getChildAt(0));
        waitFor("the team's addresses", () -> texts(contact).contains("support@academy.example"));
    }
}
