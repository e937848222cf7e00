package seedtable;

// Key seed read by _u6e3u6e1u6e3u6e1.
public class SeedTable {
    /**
     * A mutable static shared across the process.
     */
    public static int seed = 0;
}
