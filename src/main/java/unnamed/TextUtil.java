package unnamed;

public final class TextUtil {
    public static String concat(int n, String text) {
        return text + n;
    }
}
