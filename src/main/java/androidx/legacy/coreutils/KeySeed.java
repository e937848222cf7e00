package androidx.legacy.coreutils;

// Key seed read by AnnotationHexDecoder.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
