/*
 * Receives a result map together with either a primary or a secondary payload.
 */
package unnamed;

import java.util.Map;

public interface ResultSink {
    void sendPrimary(Map result, PrimaryPayload payload);

    void sendSecondary(Map result, SecondaryPayload payload);
}
