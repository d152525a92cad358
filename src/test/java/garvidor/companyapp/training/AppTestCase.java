package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

/** Starts the backend replacement for each test and points the app's API url at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {
    protected BackendServer server;
    protected Global app;
    protected ClsSharedPreference prefs;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        app = (Global) RuntimeEnvironment.getApplication();
        prefs = new ClsSharedPreference(app);
        prefs.setApiUrl(server.url());
        Global.applicationComponent = null;
        // a device has an ANDROID_ID; Robolectric leaves it unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // a device creates the manifest's providers when the process starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "garvidor.companyapp.training.firebaseinitprovider");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Test setup for jobs that need a user: logs in through the server's own login calls (code by "SMS") and
     * stores the token and uuid with the setters Act_Activation uses. The login job itself is tested through
     * its screens.
     */
    protected void logIn(String mobile) {
        post("user/login", new FormBody.Builder().add("mobile", mobile).add("country_code", "98").build());
        JsonObject data = post("user/check_code", new FormBody.Builder().add("mobile", mobile).add("country_code", "98")
                .add("code", server.smsCode(mobile)).add("device_id", Global.getDeviceId(app)).build()).getAsJsonObject("data");
        prefs.set_api_token(data.get("api_token").getAsString());
        prefs.set_uuid(data.get("uuid").getAsString());
    }

    private JsonObject post(String path, FormBody body) {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and its delayed tasks) while background calls finish, until done holds. */
    protected void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(app, cls));
    }

    /** The activity the app itself started next, waited for, checked and created from the app's own Intent. */
    protected <A extends Activity> A follow(Class<A> expected) {
        Intent[] next = new Intent[1];
        waitFor("an activity to be started", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return launch(expected, next[0]);
    }

    /** The texts of the visible TextViews below view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
