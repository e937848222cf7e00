package com.app.music.fragment;

/**
 * Holds a value under a number.
 */
public final class IndexedHolder {
    public final int index;
    public final Object value;

    /**
     * Both fields are final; value may be null.
     */
    public IndexedHolder(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
