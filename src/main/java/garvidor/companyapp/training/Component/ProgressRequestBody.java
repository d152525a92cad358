/*
 * OkHttp request body that streams a file and reports upload progress. writeTo copies the file
 * into the sink in 2 KB chunks, counts bytes, and posts progress, error and finish callbacks to
 * the main thread.
 */
package garvidor.companyapp.training.Component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    private static final int BUFFER_SIZE = 2048;
    private final File file;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        // Guessed from the extension, e.g. "photo.jpg" gives image/jpeg; unknown ones are sent as
        // application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            int lastPercent = -1;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Long arithmetic before the cast: 250,000 of 1,000,000 bytes gives 25.
                int percent = fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength);
                // Posting only on change caps progress callbacks at about 101 per upload.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(() -> listener.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            handler.post(listener::onError);
            // The error is posted and the exception rethrown so OkHttp still fails the call;
            // onFinish is not posted then.
            throw e;
        }
        handler.post(listener::onFinish);
    }
}
