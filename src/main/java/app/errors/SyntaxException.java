package app.errors;

import java.io.IOException;

/**
 * Thrown when a reader meets malformed JSON.
 */
public final class SyntaxException extends IOException {
    /**
     * Being an IOException, it is checked and caught together with read failures.
     */
    public SyntaxException(String message) {
        super(message);
    }
}
