package com.arialyy.aria.publiccomponent;

// Key seed read by HexXorPairDecoder, HexXorTableDecoder.
public class KeySeed {
    /**
     * Not final. Both readers share this one value, so changing it affects both.
     */
    public static int value = 0;
}
