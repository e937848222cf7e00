package mediasession;

// Key seed read by ConstantsTable, CodecD.
public class MediaSessionConstants {
    /**
     * Not final. Both readers see the same current value.
     */
    public static int xorKey = 0;
}
