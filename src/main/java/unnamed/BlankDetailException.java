package unnamed;

public final class BlankDetailException
extends Exception {
    public BlankDetailException(String message) {
        Checks.requireNonEmpty(message, "Detail message must not be empty");
        super(message);
    }

    public BlankDetailException() {
    }
}
