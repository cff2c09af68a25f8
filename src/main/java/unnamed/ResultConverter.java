/*
 * Converts a RawResult into a mutable map with code and message keys; a null message stays a null
 * value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResultConverter {
    public static Map convert(RawResult raw) {
        HashMap map = new HashMap<>();
        map.put("code", raw.code);
        map.put("message", raw.message);
        return map;
    }
}
