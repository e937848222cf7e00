package com.google.android.material.internal;

import android.content.Context;

/**
 * Converts dp to pixels for the context's screen.
 */
public final class ufeedufeddu634u62f_2 {

    public static float ﺯﺵتﻝ(int dp, Context context) {
        return ViewUtils.dpToPx(context, dp);
    }
}
