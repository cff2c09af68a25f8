// Stand-in for Google Play services on the device: answers the messaging requests sent to it and keeps them.
package com.google.android.gms;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class PlayServices {
    public static final List<Bundle> received = new ArrayList<>();

    public static synchronized Bundle send(Bundle request) {
        received.add(request);
        Bundle reply = new Bundle();
        String sender = request.getString("sender");
        if (sender == null || sender.isEmpty()) reply.putString("error", "INVALID_SENDER");
        else reply.putString("unregistered", sender);
        return reply;
    }
}
