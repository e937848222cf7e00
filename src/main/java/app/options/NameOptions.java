package app.options;

/**
 * The member names a reader may select from.
 */
public final class NameOptions {
}
