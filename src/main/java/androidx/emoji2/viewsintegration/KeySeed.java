package androidx.emoji2.viewsintegration;

// Key seed read by ByteStringCodec.
public class KeySeed {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int value = 0;
}
