package keyseeds;

// Key seed read by ImplStringDecoderAlt.
public class ImplKeySeedAlt {
    /**
     * A mutable static separate from ImplKeySeed.SEED.
     */
    public static int SEED = 0;
}
