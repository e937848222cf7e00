package androidx.documentfile.provider;

// Key seed read by CodecA.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
