package jp.wasabeef.recyclerview;

// Key seed read by StringDecoderC.
public class _u6e0u6e3u6e0 {
    public static int _۟ۧۥۥۢ = 0;
}
