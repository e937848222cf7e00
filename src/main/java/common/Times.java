package common;

/**
 * Time helpers.
 */
public final class Times {
    /**
     * Converts milliseconds to microseconds.
     */
    public static long convert(long millis) {
        // For example, 1500 ms gives 1500000 µs. Above about 9.2e15 ms the product overflows long.
        return millis * 1000L;
    }
}
