package com.app.movie.fragment;

/**
 * Target of a movie row click: the category's fragment.
 */
public final class MovieFragmentHolder {
    public final MovieFragment fragment;

    /**
     * Lets the click handler reach the fragment's context.
     */
    public MovieFragmentHolder(MovieFragment fragment) {
        this.fragment = fragment;
    }
}
