package com.google.android.material.radiobutton;

// Key seed read by BaseIndicatorXorDecoder.
public class _u6dfu6e6u6dfu6e2u6e3 {
    public static int _۟ۡۥۥۥ = 0;
}
