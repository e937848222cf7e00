package com.google.android.material.behavior;

// Key seed read by StringDecoderA.
public class _u6e8u6e2u6e3u6e0 {
    public static int _ۣ۟۠ۢۧ = 0;
}
