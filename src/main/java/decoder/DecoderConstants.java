package decoder;

// Key seed read by BannerIndicatorStringDecoder.
public class DecoderConstants {
    /**
     * A mutable static; a reassignment is seen on the next read.
     */
    public static int seed = 0;
}
