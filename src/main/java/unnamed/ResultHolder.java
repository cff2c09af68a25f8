/*
 * Holds a Listener that receives either an error or a list of results.
 */
package unnamed;

import java.util.List;

public final class ResultHolder {
    public final Listener listener;

    public ResultHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onError(Throwable error);

        void onSuccess(List results);
    }
}
