package com.google.android.material.floatingactionbutton;

// Key seed read by WidgetStringDecoder.
public class _u6dfu6e3u6e4u6e2u6e5 {
    public static int _ۣۣۣ۟ۧ = 0;
}
