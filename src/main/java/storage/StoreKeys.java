package storage;

// Key seed read by StoreCodec.
public class StoreKeys {
    /**
     * Not final: readers see the value last assigned.
     */
    public static int mask = 0;
}
