package com.arialyy.aria.orm.annotation;

// Key seed read by VideoCodec.
public class _u6dfu6e6u6e1u6e6u6e4 {
    public static int _۠ۦۤ۠ = 0;
}
