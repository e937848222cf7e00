package xyz.doikki.videoplayer.player;

// Key seed read by HexXorStreamDecoder.
public class KeySeed {
    /**
     * Not final: readers see whatever value was last assigned.
     */
    public static int value = 0;
}
