package androidx.core.content.pm;

// Key seed read by NetCodec.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
