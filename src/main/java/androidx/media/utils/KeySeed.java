package androidx.media.utils;

// Key seed read by XorStringCodec.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
