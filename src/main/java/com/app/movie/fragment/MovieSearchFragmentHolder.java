package com.app.movie.fragment;

/**
 * Target of a search result click: the results' fragment.
 */
public final class MovieSearchFragmentHolder {
    public final MovieSearchFragment fragment;

    /**
     * Lets the click handler reach the fragment, which must be attached for requireContext.
     */
    public MovieSearchFragmentHolder(MovieSearchFragment fragment) {
        this.fragment = fragment;
    }
}
