package com.app.music.adapter;

/**
 * Target of a chart click: the adapter that shows it.
 */
public final class MusicPlayListAdapterHolder {
    /**
     * Final, so a holder always points to the adapter it was made for.
     */
    public final MusicPlayListAdapter adapter;

    public MusicPlayListAdapterHolder(MusicPlayListAdapter adapter) {
        this.adapter = adapter;
    }
}
