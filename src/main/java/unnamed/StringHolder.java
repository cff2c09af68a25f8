/*
 * Holds one value of any type; the test passes a token string.
 */
package unnamed;

public final class StringHolder {
    public final Object value;

    public StringHolder(Object value) {
        this.value = value;
    }
}
