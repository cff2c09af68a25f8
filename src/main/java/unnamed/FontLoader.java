/*
 * Fetches an emoji font blob from a content provider authority on an executor, and reports the
 * bytes or the error to a LoadCallbackWrapper. The executor field is read under the lock, and it
 * must be set before load is called. The query runs asynchronously, and try-with-resources closes
 * the cursor afterwards.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final String authority;
    public final String query;

    public FontLoader(Context context, String authority, String query) {
        this.context = context;
        this.authority = authority;
        this.query = query;
    }

    public void load(LoadCallbackWrapper callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + authority), null, "query = ?", new String[]{query}, null)) {
                // A null or empty cursor becomes an exception, so that it reaches onFailed.
                if (cursor == null || !cursor.moveToFirst()) throw new RuntimeException("fetchFonts failed (empty result)");
                int code = cursor.getInt(cursor.getColumnIndexOrThrow("result_code"));
                // A nonzero result_code fails with the code in the message; for example, 3 gives
                // "(3)".
                if (code != 0) throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
                callback.onLoaded(ByteBuffer.wrap(cursor.getBlob(cursor.getColumnIndexOrThrow("font"))));
            } catch (Throwable error) {
                callback.onFailed(error);
            }
        });
    }
}
