// Stand-in for FlutterFire's messaging receiver: its notification map.
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

public final class FlutterFirebaseMessagingReceiver {
    public static HashMap a = new HashMap<>();
}
