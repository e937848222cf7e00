package androidx.emoji2.viewsintegration;

// Key seed read by ByteStringCodec.
public class _u6e2u6dfu6e2u6e0 {
    public static int _ۣۣۡ۟ = 0;
}
