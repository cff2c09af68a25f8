/*
 * Reports whether the context's own package runs as a foreground process, by scanning the running
 * process list.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import java.util.List;

public final class AppState {
    public static boolean isForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // A null list counts as background.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Both conditions must hold: foreground importance, and a process name equal to the
            // package name. Processes whose names differ from the package never match.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && context.getPackageName().equals(process.processName)) return true;
        }
        return false;
    }
}
