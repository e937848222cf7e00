package seedsource;

// Key seed read by _u6dfu6e8u6e6u6e7.
public class SeedSource {
    /**
     * A mutable static, read at each use.
     */
    public static int seed = 0;
}
