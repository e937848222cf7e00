package com.arialyy.aria.core.wrapper;

// Key seed read by LegacyStringDecoder.
public class WrapperConstants {
    /**
     * Not final: any code may reassign it, and readers see the current value.
     */
    public static int magicNumber = 0;
}
