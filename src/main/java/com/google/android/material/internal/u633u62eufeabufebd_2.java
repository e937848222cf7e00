package com.google.android.material.internal;

/**
 * A view's padding, start and end relative to the layout direction.
 */
public class u633u62eufeabufebd_2 extends ViewUtils.RelativePadding {

    public u633u62eufeabufebd_2(ViewUtils.RelativePadding other) {
        super(other);
    }
}
