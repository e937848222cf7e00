package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Listener for window insets that Material's ViewUtils.doOnApplyWindowInsets can call; it gets the
 * view's padding from before any insets were applied.
 */
public interface ufea5u628u636ufeb1_2 extends ViewUtils.OnApplyWindowInsetsListener {

    WindowInsetsCompat فمضﺝ(View v, WindowInsetsCompat insets, u633u62eufeabufebd_2 initialPadding);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return فمضﺝ(view, insets, new u633u62eufeabufebd_2(initialPadding));
    }
}
