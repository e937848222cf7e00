package json.core;

/**
 * Thrown when a JSON value cannot be bound to an object.
 */
public final class JsonBindingException extends RuntimeException {
    /**
     * Unchecked, so it passes through callers that declare no exceptions.
     */
    public JsonBindingException(Throwable cause) {
        super(cause);
    }
}
