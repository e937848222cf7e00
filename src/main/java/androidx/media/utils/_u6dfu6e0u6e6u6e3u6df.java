package androidx.media.utils;

// Key seed read by XorStringCodec.
public class _u6dfu6e0u6e6u6e3u6df {
    public static int _ۣ۠۟ۧ = 0;
}
