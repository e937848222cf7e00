package com.app.music.fragment;

/**
 * Target of a music list row click: the list's fragment.
 */
public final class MusicListFragmentHolder {
    /**
     * Final, so a holder always points to the fragment it was made for.
     */
    public final MusicListFragment fragment;

    public MusicListFragmentHolder(MusicListFragment fragment) {
        this.fragment = fragment;
    }
}
