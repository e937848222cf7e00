package com.arialyy.aria.orm.annotation;

// Key seed read by VideoCodec.
public class KeySeed {
    /**
     * A mutable static, read at each use rather than fixed at load.
     */
    public static int value = 0;
}
