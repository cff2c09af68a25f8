/*
 * Stateless class that exposes one shared default instance as a constant.
 */
package unnamed;

public final class ValueVerifiers {
    public static final ValueVerifiers DEFAULT = new ValueVerifiers();
}
