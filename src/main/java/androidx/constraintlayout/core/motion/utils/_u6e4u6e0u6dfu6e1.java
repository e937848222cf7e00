package androidx.constraintlayout.core.motion.utils;

// Key seed read by HexXorDecoder.
public class _u6e4u6e0u6dfu6e1 {
    public static int _ۡۥۧ۠ = 0;
}
