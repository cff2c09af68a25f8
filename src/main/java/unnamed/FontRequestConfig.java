/*
 * Holds the FontLoader that FontRequestFactory chose for a system font provider.
 */
package unnamed;

public final class FontRequestConfig {
    public final FontLoader loader;

    public FontRequestConfig(FontLoader loader) {
        this.loader = loader;
    }
}
