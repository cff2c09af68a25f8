package unnamed;

public final class CodedException
extends RuntimeException {
    public final String code;
    public final Object details;

    public CodedException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
