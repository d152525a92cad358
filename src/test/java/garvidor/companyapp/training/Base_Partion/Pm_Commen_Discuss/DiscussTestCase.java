package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store.Row;
import backend.Store.Upload;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/** Shared steps of the messages, comments and discussions tests. */
public abstract class DiscussTestCase extends AppTestCase {

    protected String user() {
        logIn("09120000001");
        return prefs.get_uuid();
    }

    /** The launcher's start, optionally with the link extras a notification carries, to the home screen. */
    protected Act_Main home(String typeLink, String valueLink) {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start.putExtra("type_link", typeLink).putExtra("value_link", valueLink);
        launch(Splash.class, start);
        return follow(Act_Main.class);
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of the list that shows text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View v = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(v).contains(text))
                return v;
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** A stored message by its text. */
    protected Row stored(String description) {
        synchronized (server.store) {
            for (Row m : server.store.messages)
                if (m.get("description").equals(description))
                    return m;
        }
        return null;
    }

    /** Gives a stored message an uploaded file (type 0 image, 1 video, 2 voice); returns its path. */
    protected String attach(Row message, int type, String name) {
        synchronized (server.store) {
            String id = "file-" + name;
            Upload up = new Upload(id, (String) message.get("user"), name, "uploads/" + id + "/" + name, type, new byte[100]);
            server.store.uploads.put(id, up);
            message.put("file_uuid", id);
            return up.path();
        }
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** A tap at a user's pace: what the last tap posted has run (ButterKnife re-enables clicks so). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
