package text.keys;

// Key seed read by StringCodec.
public class KeySeed {
    /**
     * A mutable static, read as it stands at each use.
     */
    public static int value = 0;
}
