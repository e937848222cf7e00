package com.google.android.material.floatingactionbutton;

// Key seed read by _u6e2u6e7u6e1u6e4, XorHexCodec.
public class KeySeed {
    /**
     * Both fields are separate mutable statics, each read as it stands at call time.
     */
    public static int seed = 0;
    public static int value = 0;
}
