package app.codec.net;

/**
 * Something that runs against a handler handed in by its caller.
 */
public interface Invocable {
    /**
     * The handler is typed Object, so each implementation must cast it itself.
     */
    void invoke(Object handler);
}
