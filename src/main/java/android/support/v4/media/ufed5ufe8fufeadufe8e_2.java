package android.support.v4.media;

import com.bumptech.glide.RequestBuilder;

/**
 * Static helpers that the app's code calls.
 */
public final class ufed5ufe8fufeadufe8e_2 {

    /**
     * Hands the request back as it is, ready for into().
     */
    public static <T> RequestBuilder<T> بﺙذن(RequestBuilder<T> request) {
        return request;
    }

    public static StringBuilder ﻕﺏﺭﺎ(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /**
     * Returns a new StringBuilder that starts with text.
     */
    public static StringBuilder ﺵبهﺩ(String text) {
        return new StringBuilder().append(text);
    }
}
