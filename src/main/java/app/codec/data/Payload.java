package app.codec.data;

/**
 * The argument that an ActionDispatcher hands to its handler.
 */
public final class Payload {
}
