/*
 * Pairs an integer code with a message; ResultConverter turns it into a map.
 */
package unnamed;

public final class RawResult {
    public final int code;
    public final String message;

    public RawResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
