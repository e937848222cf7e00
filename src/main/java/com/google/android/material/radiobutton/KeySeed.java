package com.google.android.material.radiobutton;

// Key seed read by BaseIndicatorXorDecoder.
public class KeySeed {
    /**
     * A mutable static, so any code in the process can change it.
     */
    public static int value = 0;
}
