package androidx.documentfile.provider;

// Key seed read by CodecA.
public class _u6e0u6e5u6e3 {
    public static int _ۡ۟ۢۧ = 0;
}
