package app.strings.one;

/**
 * A layer's background.
 */
public final class BackgroundValue {
}
