/*
 * Groups an availability check, a proxy client and a messenger for one app. isAvailable needs a
 * positive Play services version code, so an absent package, which reports 0, counts as
 * unavailable.
 */
package unnamed;

import android.content.Context;

public final class RpcClient {
    public final AppMetadata availability;
    public final ProxyClient proxy;
    public final Messenger messenger;

    public RpcClient(Context context, AppInstance app) {
        availability = new AppMetadata(context);
        proxy = new ProxyClientImpl(app);
        messenger = new Messenger(app);
    }

    public boolean isAvailable() {
        return availability.getVersion() > 0;
    }
}
