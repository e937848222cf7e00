package common;

/**
 * Time helpers.
 */
public final class Times {
    public static int LEVEL;

    /**
     * Converts milliseconds to microseconds.
     */
    public static long convert(long millis) {
        return millis * 1000L;
    }
}
