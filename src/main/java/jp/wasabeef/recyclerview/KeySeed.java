package jp.wasabeef.recyclerview;

// Key seed read by StringDecoderC.
public class KeySeed {
    /**
     * A mutable static, read as it stands at each use.
     */
    public static int value = 0;
}
