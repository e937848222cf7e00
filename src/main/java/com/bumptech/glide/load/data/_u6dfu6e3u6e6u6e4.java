package com.bumptech.glide.load.data;

// Key seed read by HexStringCodec.
public class _u6dfu6e3u6e6u6e4 {
    public static int _ۨ۠ۤ = 0;
}
