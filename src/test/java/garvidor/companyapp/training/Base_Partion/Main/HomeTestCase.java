package garvidor.companyapp.training.Base_Partion.Main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/** The home screen as the launcher opens it, and finding and clicking views by their text. */
public abstract class HomeTestCase extends AppTestCase {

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
        Act_Main home = follow(Act_Main.class);
        waitFor("the home data", () -> home.rvBtn.getAdapter() != null && home.rvBtn.getAdapter().getItemCount() > 0);
        return home;
    }

    protected Act_Main home() {
        return home(launcher());
    }

    /** The first TextView below root whose text is text, shown or not. */
    protected static TextView view(View root, String text) {
        TextView found = find(root, text);
        if (found == null)
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        return found;
    }

    private static TextView find(View view, String text) {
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
