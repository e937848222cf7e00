package androidx.core.ktx;

// Key seed read by CoreCodec.
public class _u6e3u6e0u6e2u6e1 {
    public static int _ۣۣۨۢ = 0;
}
