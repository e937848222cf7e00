package constants;

// Key seed read by StringDecoderBeta.
public class SaltConstants {
    /**
     * Not final, so its value at the time of reading is what counts.
     */
    public static int salt = 0;
}
