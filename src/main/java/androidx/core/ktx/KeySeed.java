package androidx.core.ktx;

// Key seed read by CoreCodec.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
