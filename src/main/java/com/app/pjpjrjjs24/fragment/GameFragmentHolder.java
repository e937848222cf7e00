package com.app.pjpjrjjs24.fragment;

/**
 * Target of a game row click: the list's fragment.
 */
public final class GameFragmentHolder {
    /**
     * The list fragment whose row was clicked.
     */
    public final GameFragment fragment;

    public GameFragmentHolder(GameFragment fragment) {
        this.fragment = fragment;
    }
}
