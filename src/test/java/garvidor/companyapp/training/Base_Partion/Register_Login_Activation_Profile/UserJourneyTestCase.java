package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

/** Starts the app from its launcher and opens the home screen's drawer entries, as a user does. */
public abstract class UserJourneyTestCase extends AppTestCase {

    protected Act_Main home() {
        launch(Splash.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return follow(Act_Main.class);
    }

    protected <A extends android.app.Activity> A drawer(Act_Main home, String entry, Class<A> opens) {
        home.findViewById(R.id.iv_navbar).performClick();
        RecyclerView list = home.findViewById(R.id.rv_navigation_drawer);
        for (int i = 0; findText(list, entry) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        tapText(list, entry);
        return follow(opens);
    }

    /** A tap; the main looper runs after it, as between two taps of a user (ButterKnife drops a second click before that). */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The activity the app started last, without creating it. */
    protected Intent started(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
