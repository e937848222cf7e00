package com.arialyy.aria.publiccomponent;

// Key seed read by HexXorPairDecoder, HexXorTableDecoder.
public class _u6dfu6e1u6dfu6e3u6df {
    public static int ۥۧۦۧ = 0;
}
