// Stand-in for FlutterFire's background messaging service: queues work, high priority first.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import java.util.LinkedList;

public final class FlutterFirebaseMessagingBackgroundService {
    public static final LinkedList<Intent> queue = new LinkedList<>();

    public static synchronized void d(Context context, Intent intent, boolean high) {
        if (high) queue.addFirst(intent);
        else queue.addLast(intent);
    }
}
