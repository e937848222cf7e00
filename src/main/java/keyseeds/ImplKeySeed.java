package keyseeds;

// Key seed read by ImplStringDecoder.
public class ImplKeySeed {
    /**
     * Not final: any code may reassign it before it is read.
     */
    public static int SEED = 0;
}
