package androidx.constraintlayout.utils.widget;

// Key seed read by StringDecoderD, ShortStringCodec, BubbleTabBarStringDecoder.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
