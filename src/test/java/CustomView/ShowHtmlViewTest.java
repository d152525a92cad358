/*
 * Checks the contact screen's about text. The screen is reached from the home contact tile, and
 * its web view must load the server's HTML. The toggle must then switch between the expanded and
 * collapsed heights and labels.
 */
package CustomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ShowHtmlViewTest extends AppTestCase {

    @Test
    public void theContactScreenShowsTheServersAboutTextWithAMoreToggle() {
        Act_Main home = home();
        click(home.bvContact.llOnClick);
        Act_contact contact = follow(Act_contact.class);
        ShowHtmlView about = contact.findViewById(R.id.showHtmlView);
        // The about text arrives later, so the test polls until the web view has received data.
        waitFor("the about text", () -> shadowOf(about.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(about.webView).getLastLoadDataWithBaseURL().data.contains("<p>Online trainings with courses, files and a forum.</p>"));

        // The first tap expands: the label becomes the close text and the height wraps the
        // content.
        click(about.button_toggle);
        assertEquals(app.getString(R.string.cloaseloadmoretext), about.tvbutton_toggle.getText().toString());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, about.webView.getLayoutParams().height);
        // The second tap collapses the view back to a third of the screen size and restores the
        // load-more label.
        click(about.button_toggle);
        assertEquals(app.getString(R.string.loadmoretext), about.tvbutton_toggle.getText().toString());
        assertEquals(Global.getSizeScreen(contact) / 3, about.webView.getLayoutParams().height);
    }
}
