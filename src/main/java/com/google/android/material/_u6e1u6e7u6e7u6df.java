package com.google.android.material;

// Key seed read by WidgetHexStringDecoder.
public class _u6e1u6e7u6e7u6df {
    public static int _ۡ۠ۦۤ = 0;
}
