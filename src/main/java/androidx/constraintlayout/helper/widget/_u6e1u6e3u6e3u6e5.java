package androidx.constraintlayout.helper.widget;

// Key seed read by PublicComponentDecoder.
public class _u6e1u6e3u6e3u6e5 {
    public static int _ۣۢۨ۟ = 0;
}
