package androidx.lifecycle.viewmodel;

// Key seed read by StringDecoderGamma.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
