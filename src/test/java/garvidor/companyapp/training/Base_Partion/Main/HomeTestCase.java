package garvidor.companyapp.training.Base_Partion.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

/** The home screen as the launcher opens it, and finding and clicking views by their text. */
public abstract class HomeTestCase extends AppTestCase {
    protected ActivityController<Act_Main> homeController;

    /** Runs what a test left queued, among it ButterKnife's re-enabling of clicks (a static flag). */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Splash started with this Intent, then the home screen it opens, its home data loaded. */
    protected Act_Main home(Intent start) {
        launch(Splash.class, start);
        Intent[] next = new Intent[1];
        waitFor("the home screen to be started", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Act_Main.class.getName(), next[0].getComponent().getClassName());
        homeController = Robolectric.buildActivity(Act_Main.class, next[0]).setup();
        Act_Main home = homeController.get();
        waitFor("the home data", () -> home.rvBtn.getAdapter() != null && home.rvBtn.getAdapter().getItemCount() > 0);
        return home;
    }

    protected Act_Main home() {
        return home(launcher());
    }

    /**
     * Taps the toolbar's menu icon and lets the drawer slide in. Robolectric draws no frames, so the
     * scroll that a frame's draw would advance is advanced here.
     */
    protected void openDrawer(Act_Main home) {
        home.findViewById(R.id.iv_navbar).performClick();
        waitFor("the drawer to open", () -> {
            home.drawer.computeScroll();
            return home.drawer.isDrawerOpen(Gravity.RIGHT);
        });
    }

    /** The first visible TextView below root whose text is text. */
    protected static TextView view(View root, String text) {
        TextView found = find(root, text);
        if (found == null)
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        return found;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Scrolls the open drawer's list down to the entry that shows text and clicks it. */
    protected void clickDrawer(Act_Main home, String text) {
        RecyclerView list = home.rv_navigation_drawer;
        for (int i = 0; i < list.getAdapter().getItemCount() && find(list, text) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(list, text);
    }

    /** The texts of every drawer entry, scrolled through. */
    protected List<String> drawerTexts(Act_Main home) {
        RecyclerView list = home.rv_navigation_drawer;
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            out.addAll(texts(list));
        }
        return new ArrayList<>(out);
    }

    /** Clicks the view that shows text, or its nearest ancestor that takes clicks. */
    protected static void click(View root, String text) {
        View v = view(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }
}
