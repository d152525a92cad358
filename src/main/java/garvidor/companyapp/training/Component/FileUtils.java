/*
 * Turns a Uri into a display name or a readable File. getFile tries a file path, then the
 * resolver's path column, and finally copies the content into the cache directory under the Uri's
 * display name.
 */
package garvidor.companyapp.training.Component;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static String getFileName(Uri uri, Context context) {
        String name = null;
        // Only content Uris are queried; other schemes and an empty cursor fall back to the last
        // path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
            }
        }
        return name != null ? name : new File(String.valueOf(uri.getPath())).getName();
    }

    public static File getFile(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        // A missing, null or unreadable path column, or a provider that throws, falls through to
        // the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                File file = new File(cursor.getString(0));
                if (file.canRead()) return file;
            }
        } catch (RuntimeException ignored) {
        }
        // getName strips directory parts so the copy stays in the cache directory; a later copy
        // with the same name overwrites it.
        File copy = new File(context.getCacheDir(), new File(getFileName(uri, context)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) throw new IOException("Unable to open input stream");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy is deleted and null returned, so callers never get a partial file.
            if (copy.isFile()) copy.delete();
            return null;
        }
        return copy;
    }
}
