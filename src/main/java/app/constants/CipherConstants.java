package app.constants;

// Key seed read by StringDecoder.
public class CipherConstants {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int seed = 0;
}
