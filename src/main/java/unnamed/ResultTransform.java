/*
 * Checks a reply Bundle for an error string and throws an IOException carrying it; otherwise it
 * yields null.
 */
package unnamed;

import android.os.Bundle;
import java.io.IOException;

public final class ResultTransform {
    public ResultTransform(int kind, Object owner) {
    }

    public Object apply(Object reply) throws IOException {
        // The reply must be a Bundle, or the cast throws ClassCastException.
        String error = ((Bundle) reply).getString("error");
        if (error != null) throw new IOException(error);
        return null;
    }
}
