package com.app.pjpjrjjs24.fragment;

/**
 * Target of a song row click: the song list's fragment.
 */
public final class MusicOneFragmentHolder {
    /**
     * The song list fragment whose row was clicked.
     */
    public final MusicOneFragment fragment;

    public MusicOneFragmentHolder(MusicOneFragment fragment) {
        this.fragment = fragment;
    }
}
