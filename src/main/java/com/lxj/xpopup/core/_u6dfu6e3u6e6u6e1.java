package com.lxj.xpopup.core;

// Key seed read by StringDecoder.
public class _u6dfu6e3u6e6u6e1 {
    public static int _ۢۢۢۡ = 0;
}
