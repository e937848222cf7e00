package seedstore;

// Key seed read by _u6e1u6e5u6e0u6e3.
public class SeedStore {
    /**
     * Not final; a reassignment is seen on the next read.
     */
    public static int seed = 0;
}
