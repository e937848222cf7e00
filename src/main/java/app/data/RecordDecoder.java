package app.data;

// Key seed read by RtmpClientStringDecoder.
public class RecordDecoder {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int seed = 0;
}
