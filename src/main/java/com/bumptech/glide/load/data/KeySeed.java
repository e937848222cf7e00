package com.bumptech.glide.load.data;

// Key seed read by HexStringCodec.
public class KeySeed {
    /**
     * Mutable static field; its current value is whatever was last assigned.
     */
    public static int value = 0;
}
