package savedstate;

// Key seed read by _u6dfu6dfu6dfu6e4u6e6, StringDecoderAlpha.
public class SavedStateConstants {
    /**
     * Both fields are separate mutable statics, read as they stand.
     */
    public static int seed = 0;
    public static int mask = 0;
}
