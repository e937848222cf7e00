package androidx.arch.core.executor;

// Key seed read by _u6dfu6e4u6e5u6e2u6e5.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int seed = 0;
}
