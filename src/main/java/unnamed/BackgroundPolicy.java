/*
 * Chooses a BackgroundAction from manifest metadata and from stored callback preferences.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BackgroundPolicy {
    public static BackgroundAction decide(Context context) {
        Bundle meta = context.getApplicationInfo().metaData;
        // The flag defaults to true when absent, so only an explicit false gives SKIP_AND_CLEAR.
        // This check takes precedence over the preference check.
        if (meta != null && !meta.getBoolean("firebase_messaging_background_handler_enabled", true)) return BackgroundAction.SKIP_AND_CLEAR;
        if (!context.getSharedPreferences("io.flutter.firebase.messaging.callback", 0).contains("callback_handle")) return BackgroundAction.SKIP;
        return BackgroundAction.START;
    }
}
