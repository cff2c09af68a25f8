/*
 * Message backed by a Bundle whose body key supplies the content. Parceling writes only that
 * bundle, which readers recover with readBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class PushMessage {
    public final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data;
    }

    public String getContent() {
        return data.getString("body");
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
