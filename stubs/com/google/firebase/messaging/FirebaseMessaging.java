// Stand-in for Firebase Messaging: its app, context, RPC client, token store and token hand-off.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import unnamed.AppInstance;
import unnamed.RpcClient;

public final class FirebaseMessaging {
    public final AppInstance a;
    public final Context b;
    public final RpcClient d;
    public final List<String> handedOff = new ArrayList<>();

    public FirebaseMessaging(AppInstance app, Context context) {
        a = app;
        b = context;
        d = new RpcClient(context, app);
    }

    public static Store e(Context context) {
        return new Store(context.getSharedPreferences("tokens", 0));
    }

    public String f() {
        return a.name;
    }

    public void i(String token, boolean deleted) {
        if (deleted) handedOff.add(token);
    }

    public record Store(SharedPreferences preferences) {
        public void remove(String subtype, String senderId) {
            preferences.edit().remove(subtype + "|" + senderId).commit();
        }
    }
}
