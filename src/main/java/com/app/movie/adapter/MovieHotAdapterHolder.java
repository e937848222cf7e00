package com.app.movie.adapter;

/**
 * Target of a hot movie click: the adapter that shows it.
 */
public final class MovieHotAdapterHolder {
    public final MovieHotAdapter adapter;

    /**
     * Lets the click handler reach the adapter's context.
     */
    public MovieHotAdapterHolder(MovieHotAdapter adapter) {
        this.adapter = adapter;
    }
}
