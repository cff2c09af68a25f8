/*
 * Argument guard that throws IllegalArgumentException for a null or empty string.
 */
package unnamed;

public final class Checks {
    public static void requireNonEmpty(String value, String message) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(message);
    }
}
