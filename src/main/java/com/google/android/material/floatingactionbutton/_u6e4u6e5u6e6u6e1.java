package com.google.android.material.floatingactionbutton;

// Key seed read by _u6e2u6e7u6e1u6e4, XorHexCodec.
public class _u6e4u6e5u6e6u6e1 {
    public static int seed = 0;
    public static int _ۨۡۡ۠ = 0;
}
