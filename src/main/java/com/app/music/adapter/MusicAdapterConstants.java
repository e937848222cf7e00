package com.app.music.adapter;

// Key seed read by BaseStringCodec.
public class MusicAdapterConstants {
    /**
     * Public, static and mutable: a change here is seen by every reader.
     */
    public static int seed = 0;
}
