package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import backend.Store.Row;
import backend.Store.Upload;
import garvidor.companyapp.training.AppTestCase;

/** Shared steps of the messages, comments and discussions tests. */
public abstract class DiscussTestCase extends AppTestCase {

    protected String user() {
        logIn("09120000001");
        return prefs.get_uuid();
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
}
