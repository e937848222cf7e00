package indicator;

// Key seed read by IndicatorBaseStringDecoder.
public class IndicatorConstants {
    /**
     * Not final: any code may reassign it before it is read.
     */
    public static int seed = 0;
}
