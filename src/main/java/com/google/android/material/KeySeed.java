package com.google.android.material;

// Key seed read by WidgetHexStringDecoder.
public class KeySeed {
    /**
     * Not final: a reassignment is seen by the reader on its next read.
     */
    public static int value = 0;
}
