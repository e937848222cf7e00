package codecutil;

// Key seed read by OrmStringDecoder.
public class CodecConstants {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int mask = 0;
}
