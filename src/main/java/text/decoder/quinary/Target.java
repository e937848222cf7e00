package text.decoder.quinary;

/**
 * The target that an ActionDispatcher hands to its handler.
 */
public final class Target {
}
