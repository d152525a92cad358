package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.BackendServer;
import backend.Store;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

/** Starts the backend replacement for each test and points the app's API url at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {
    /** The prefix of the actions PlayerService is started with ("updateui", "stopservicep", ...). */
    protected static final String PLAYER_ACTION = "garvidor.company.training.component.action.";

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
        // a device creates the manifest's providers when the process starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "garvidor.companyapp.training.firebaseinitprovider");
        // a device has an ANDROID_ID (Global.getDeviceId); Robolectric's is null
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // ButterKnife takes one click per main-looper turn; a test that ends right after a click leaves it disabled
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // EventBus.getDefault() is static too: the activities of earlier tests (never destroyed) would stay
            // registered and act on this test's events, against a server that is gone
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopBackend() {
        // runs what the test left queued, among it ButterKnife's re-enabling of clicks (a static flag)
        shadowOf(Looper.getMainLooper()).idle();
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
                .add("code", server.smsCode(mobile)).add("device_id", String.valueOf(Global.getDeviceId(app))).build()).getAsJsonObject("data");
        prefs.set_api_token(data.get("api_token").getAsString());
        prefs.set_uuid(data.get("uuid").getAsString());
    }

    /** A call to the replacement as the app makes it, outside the app: test setup. */
    protected JsonObject post(String path, FormBody body) {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper while background calls finish, until done holds. The fake clock moves on by the real
     * time gone by, so the app's timers keep their real pace; a test that needs a long timer runs it with idleFor.
     */
    protected void waitFor(String what, BooleanSupplier done) {
        long start = System.nanoTime(), paced = 0;
        while (!done.getAsBoolean()) {
            long elapsed = (System.nanoTime() - start) / 1_000_000;
            if (elapsed > 15000) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed - paced));
            paced = elapsed;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads or changes the replacement's store under its lock, as the server does. */
    protected <T> T inStore(Function<Store, T> work) {
        synchronized (server.store) {
            return work.apply(server.store);
        }
    }

    private final Map<Activity, ActivityController<?>> activities = new LinkedHashMap<>();

    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        activities.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to this screen from one the app opened over it: it was paused and stopped, now it resumes. */
    protected void comeBackTo(Activity activity) {
        activities.get(activity).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves this screen for good: it is paused, stopped and destroyed. */
    protected void destroy(Activity activity) {
        activities.remove(activity).pause().stop().destroy();
    }

    /** The device turns: the screen is destroyed and built again from its saved state. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A recreate(A activity) {
        ActivityController<?> controller = activities.remove(activity).recreate();
        activities.put(controller.get(), controller);
        return (A) controller.get();
    }

    protected <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(app, cls));
    }

    /** The Intent of the next activity the app started, waited for. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor("an activity to be started", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next activity the app started, waited for and checked but not created: for screens of other parts. */
    protected Intent started(Class<? extends Activity> expected) {
        Intent next = nextStarted();
        assertNotNull(next.getComponent());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The activity the app itself started next, waited for, checked and created from the app's own Intent. */
    protected <A extends Activity> A follow(Class<A> expected) {
        return launch(expected, started(expected));
    }

    /** The texts of the visible TextViews below view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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

    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    /**
     * Does for the services the app started what Android does and Robolectric leaves to the test: creates each
     * on its first start, hands it the start intents in order, destroys it once it stops itself, and has
     * ActivityManager.getRunningServices list those still running (as it does as soon as a service stops itself).
     */
    @SuppressWarnings("unchecked")
    protected void runServices() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                services.put(name, service);
            }
            service.get().onStartCommand(intent, 0, 0);
            boolean stopped = shadowOf(service.get()).isStoppedBySelf();
            if (stopped) {
                services.remove(name);
            }
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (String runs : services.keySet()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(app, runs);
                running.add(info);
            }
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
            if (stopped) {
                service.destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The visible TextView below root that shows text, or null. */
    protected static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible text as a user does: the tap reaches the nearest view that listens for clicks. */
    protected static void click(View root, String text) {
        View view = textView(root, text);
        assertNotNull("no visible text " + text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Taps the text on the screen once it shows. */
    protected void click(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        waitFor("\"" + text + "\" on screen", () -> textView(root, text) != null);
        click(root, text);
    }

    /** A user's tap: the click, then the frame after it (ButterKnife takes one click a frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the dialog shown last, checked to be showing. */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of the list that shows text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (textView(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    protected Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the app from its launcher and returns the home screen it opens, once its home data shows. */
    protected Act_Main home() {
        return home(launcher());
    }

    /** The app started with a link, as a notification starts it: the home screen hands the link on. */
    protected Act_Main home(String typeLink, String valueLink) {
        return home(launcher().putExtra("type_link", typeLink).putExtra("value_link", valueLink));
    }

    /** Splash started with this Intent, then the home screen it opens, its home data (the button grid) loaded. */
    protected Act_Main home(Intent start) {
        launch(Splash.class, start);
        Act_Main home = follow(Act_Main.class);
        waitFor("the home data", () -> rows(home.rvBtn) > 0);
        return home;
    }

    /**
     * Taps the toolbar's menu icon and lets the drawer slide in. Robolectric draws no frames, so the
     * scroll that a frame's draw would advance is advanced here.
     */
    protected void openDrawer(Act_Main home) {
        click(home.findViewById(R.id.iv_navbar));
        waitFor("the drawer to open", () -> {
            home.drawer.computeScroll();
            return home.drawer.isDrawerOpen(Gravity.RIGHT);
        });
    }

    /** Taps the drawer's entry that shows text (the drawer opened first if it is closed), its list scrolled to it. */
    protected void clickDrawer(Act_Main home, String text) {
        if (!home.drawer.isDrawerOpen(Gravity.RIGHT)) {
            openDrawer(home);
        }
        RecyclerView list = home.rv_navigation_drawer;
        scrollDrawer(list, () -> textView(list, text) != null);
        click(list, text);
    }

    /** The texts of every drawer entry, scrolled through. */
    protected List<String> drawerTexts(Act_Main home) {
        RecyclerView list = home.rv_navigation_drawer;
        Set<String> out = new LinkedHashSet<>();
        scrollDrawer(list, () -> {
            out.addAll(texts(list));
            return false;
        });
        return new ArrayList<>(out);
    }

    /** Scrolls the drawer's list row by row from the top; done is asked before the first row and after each. */
    private static void scrollDrawer(RecyclerView list, BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean() && i < rows(list); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
