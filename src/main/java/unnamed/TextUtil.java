/*
 * Appends the integer to the text; for example, concat(5, "id") gives id5.
 */
package unnamed;

public final class TextUtil {
    public static String concat(int value, String text) {
        return text + value;
    }
}
