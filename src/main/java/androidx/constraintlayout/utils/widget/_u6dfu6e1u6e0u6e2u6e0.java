package androidx.constraintlayout.utils.widget;

// Key seed read by StringDecoderD, ShortStringCodec, BubbleTabBarStringDecoder.
public class _u6dfu6e1u6e0u6e2u6e0 {
    public static int _ۣ۟ۢ۟۟ = 0;
}
