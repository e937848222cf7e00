package androidx.constraintlayout.helper.widget;

// Key seed read by PublicComponentDecoder.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
