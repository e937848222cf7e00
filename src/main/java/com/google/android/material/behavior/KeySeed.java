package com.google.android.material.behavior;

// Key seed read by StringDecoderA.
public class KeySeed {
    /**
     * A mutable static shared by every caller in the process.
     */
    public static int value = 0;
}
