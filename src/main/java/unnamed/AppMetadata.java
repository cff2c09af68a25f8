/*
 * Wraps a Context to report the installed version code of the com.google.android.gms package, and
 * maps an app to its sender id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppMetadata {
    public final Context context;

    public AppMetadata(Context context) {
        this.context = context;
    }

    public int getVersion() {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields 0, which RpcClient.isAvailable treats as unavailable.
            return 0;
        }
    }

    public static String resolveId(AppInstance app) {
        return app.senderId;
    }
}
