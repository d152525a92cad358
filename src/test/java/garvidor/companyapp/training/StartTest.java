/*
 * Checks that the manifest's launcher is the Splash screen, that it leads to the home screen
 * listing the backend's seeded courses, and that the sort configuration has reached prefs.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensTheHomeScreenWithTheServersCourses() {
        assertEquals(Splash.class.getName(), launcher().getComponent().getClassName());
        Act_Main home = home();
        waitFor("the seeded courses", () -> texts(home).contains("Android basics"));
        assertTrue(texts(home).contains("Advanced Java"));
        assertTrue(prefs.getSortConfigs() != null);
    }
}
