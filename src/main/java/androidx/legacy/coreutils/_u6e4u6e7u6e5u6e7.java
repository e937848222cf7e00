package androidx.legacy.coreutils;

// Key seed read by AnnotationHexDecoder.
public class _u6e4u6e7u6e5u6e7 {
    public static int _ۤ۠ۧۦ = 0;
}
