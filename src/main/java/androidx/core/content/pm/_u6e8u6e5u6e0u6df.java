package androidx.core.content.pm;

// Key seed read by NetCodec.
public class _u6e8u6e5u6e0u6df {
    public static int _ۤۥۣ۟ = 0;
}
