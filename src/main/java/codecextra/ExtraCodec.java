package codecextra;

// Key seed read by AnnotationStringDecoder.
public class ExtraCodec {
    /**
     * Public and not final, so readers see whatever value was last assigned.
     */
    public static int flag = 0;
}
