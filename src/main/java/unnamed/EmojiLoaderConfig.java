/*
 * Holds only a Context, which the test passes to TaskRunner for emoji font loading.
 */
package unnamed;

import android.content.Context;

public final class EmojiLoaderConfig {
    public final Context context;

    public EmojiLoaderConfig(Context context) {
        this.context = context;
    }
}
