package com.lxj.xpopup.core;

// Key seed read by StringDecoder.
public class KeySeed {
    /**
     * Not final: readers see whatever value was last assigned.
     */
    public static int value = 0;
}
