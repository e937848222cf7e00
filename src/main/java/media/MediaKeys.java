package media;

// Key seed read by MediaCodec.
public class MediaKeys {
    /**
     * A mutable static, read as it stands at each use.
     */
    public static int mask = 0;
}
