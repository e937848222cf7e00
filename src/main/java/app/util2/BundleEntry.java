package app.util2;

/**
 * What a BundleCallback builds from a Bundle.
 */
public final class BundleEntry {
}
