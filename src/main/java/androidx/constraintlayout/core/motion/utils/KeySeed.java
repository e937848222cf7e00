package androidx.constraintlayout.core.motion.utils;

// Key seed read by HexXorDecoder.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
