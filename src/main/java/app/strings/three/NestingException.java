package app.strings.three;

/**
 * Thrown when JSON nests deeper than a reader allows.
 */
public final class NestingException extends RuntimeException {
    /**
     * Unchecked, so it passes through methods that declare only IOException.
     */
    public NestingException(String message) {
        super(message);
    }
}
