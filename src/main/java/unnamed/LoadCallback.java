/*
 * Callback that receives either the loaded font buffer or the error that stopped loading.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface LoadCallback {
    void onLoaded(ByteBuffer font);

    void onFailed(Throwable error);
}
