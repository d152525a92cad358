package garvidor.companyapp.training.Base_Partion.CourseNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;

/** Opens the screens of courses, downloads and stories the way a user reaches them from the home screen. */
public abstract class CourseTestCase extends AppTestCase {
    protected static final String MOBILE = "9121234567";

    protected Act_Main home() {
        launch(Splash.class);
        return follow(Act_Main.class);
    }

    /** The free course "Getting started", through the home screen's "Videos" button. */
    protected Act_Course_Single_New freeCourse() {
        return course(home(), "Videos", "Welcome video");
    }

    /** The paid course "Generics", through the home screen's training list and the training page. */
    protected Act_Course_Single_New paidCourse() {
        Act_Main home = home();
        tap(home, "Advanced Java");
        return course(follow(Act_Training_Single.class), "Generics", "Wildcards");
    }

    /** Taps the button and waits for the course page it opens to show firstFile (when not null). */
    protected Act_Course_Single_New course(Activity from, String button, String firstFile) {
        tap(from, button);
        Act_Course_Single_New page = follow(Act_Course_Single_New.class);
        if (firstFile != null) {
            waitFor("the course's files", () -> texts(page).contains(firstFile));
        }
        return page;
    }

    /** Reads or changes the replacement's store under its lock, as the server does. */
    protected <T> T inStore(Function<Store, T> work) {
        synchronized (server.store) {
            return work.apply(server.store);
        }
    }

    /** Clicks the clickable view that holds this visible text. */
    protected void tap(Activity activity, String text) {
        waitFor("\"" + text + "\" on screen", () -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** A click, then the main looper runs (ButterKnife takes one click per looper turn). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The view holder of the list row whose title is this text, scrolled into view. */
    protected static RecyclerView.ViewHolder row(RecyclerView list, String title) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), title) != null) {
                    return list.getChildViewHolder(list.getChildAt(i));
                }
            }
        }
        throw new AssertionError("no row " + title);
    }

    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The next activity the app started, waited for but not created: for screens of other parts. */
    protected Intent started(Class<?> expected) {
        Intent[] next = new Intent[1];
        waitFor("an activity to be started", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
