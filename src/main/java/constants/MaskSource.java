package constants;

// Key seed read by StringDecoderB.
public class MaskSource {
    /**
     * A mutable static shared across the process, read at each use.
     */
    public static int value = 0;
}
