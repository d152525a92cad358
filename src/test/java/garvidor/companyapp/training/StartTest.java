package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensTheHomeScreenWithTheServersCourses() {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), start.getComponent().getClassName());
        launch(Splash.class, start);

        Act_Main home = follow(Act_Main.class);
        waitFor("the seeded courses", () -> texts(home).contains("Android basics"));
        assertTrue(texts(home).contains("Advanced Java"));
        assertTrue(prefs.getSortConfigs() != null);
    }
}
