package seedpool;

// Key seed read by _u6e3u6e4u6e2u6e5.
public class SeedPool {
    /**
     * Not final: any code may reassign it before it is read.
     */
    public static int seed = 0;
}
