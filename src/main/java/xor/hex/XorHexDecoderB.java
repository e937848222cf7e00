package xor.hex;

// Key seed read by _u6dfu6e5u6e5u6e0u6df.
public class XorHexDecoderB {
    /**
     * A mutable static field; any code may reassign it.
     */
    public static int seed = 0;
}
