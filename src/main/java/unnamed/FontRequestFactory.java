/*
 * Queries the content providers that answer the emoji-font load intent, and builds a config for
 * the first one that belongs to a system app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

public final class FontRequestFactory {
    public static FontRequestConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            // Providers that are not system apps are skipped. When none remains, the method
            // returns null, so callers must handle a missing provider.
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontRequestConfig(new FontLoader(context, info.providerInfo.authority, "emojicompat-emoji-font"));
            }
        }
        return null;
    }
}
