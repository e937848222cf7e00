package com.google.android.material.navigation;

import com.google.android.material.internal.ufea5u628u636ufeb1_2;

/**
 * The window-insets listener that navigation views take.
 */
public interface u641u645u636ufe9d_2 extends ufea5u628u636ufeb1_2 {
}
