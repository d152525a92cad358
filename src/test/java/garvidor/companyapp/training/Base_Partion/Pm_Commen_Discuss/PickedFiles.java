package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Stands in for the device's document provider behind the file picker: files of the test as content:// uris (name, size, type, bytes). */
public class PickedFiles extends ContentProvider {
    /**
     * Used both to register the provider and to build each uri, so resolver queries for these uris
     * reach this class.
     */
    private static final String AUTHORITY = "test.picked.files";

    /** A picked file of this many bytes, as the picker's result Intent carries it. */
    public static Intent pick(android.content.Context context, String name, long bytes) {
        // Registration happens here rather than in a manifest, so pick must run before the code
        // under test touches the uri.
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        File file = new File(context.getFilesDir(), "picked/" + name);
        // The result of mkdirs is ignored because it is false when the directory already exists.
        file.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // Only the size matters: for example, bytes = 2048 gives a 2048-byte file, which query
            // then reports as SIZE.
            f.setLength(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        // The supplier opens a new stream on each call, so the picked file can be read more than
        // once.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return new Intent().setData(uri);
    }

    /**
     * Rebuilds the exact path that pick wrote, from the uri's last segment.
     */
    private File file(Uri uri) {
        return new File(getContext().getFilesDir(), "picked/" + uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A null projection gets the display name and size columns.
        MatrixCursor c = new MatrixCursor(projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        Object[] row = new Object[c.getColumnCount()];
        for (int i = 0; i < row.length; i++)
            row[i] = c.getColumnName(i).equals(OpenableColumns.SIZE) ? file(uri).length() : uri.getLastPathSegment();
        c.addRow(row);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        // Takes the text after the last dot, for example "pdf" from "notes.pdf"; with no dot,
        // lastIndexOf gives -1 and the whole name is looked up.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insert returns null, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
