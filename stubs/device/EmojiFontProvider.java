// Stand-in for the device's emoji font provider: serves the font file named by the query from its files.
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class EmojiFontProvider extends ContentProvider {
    public boolean onCreate() {
        return true;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"result_code", "font"});
        try {
            cursor.addRow(new Object[]{0, Files.readAllBytes(new File(getContext().getFilesDir(), args[0]).toPath())});
        } catch (IOException e) {
            cursor.addRow(new Object[]{1, null});
        }
        return cursor;
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
