package com.google.android.material.floatingactionbutton;

// Key seed read by WidgetStringDecoder.
public class WidgetKeySeed {
    /**
     * Not final, and separate from KeySeed in this same package.
     */
    public static int value = 0;
}
