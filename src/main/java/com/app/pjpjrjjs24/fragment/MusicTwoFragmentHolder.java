package com.app.pjpjrjjs24.fragment;

/**
 * Target of a song row click: the song list's fragment.
 */
public final class MusicTwoFragmentHolder {
    /**
     * The song list fragment whose row was clicked.
     */
    public final MusicTwoFragment fragment;

    public MusicTwoFragmentHolder(MusicTwoFragment fragment) {
        this.fragment = fragment;
    }
}
