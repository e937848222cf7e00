package android.support.v4.media;

import com.bumptech.glide.RequestBuilder;

import java.util.Map;

import request.FormRequest;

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

    /**
     * A request to url with the given parameters and headers (either may be null); a GET when
     * there are no parameters.
     */
    public static FormRequest سيقﻉ(String url, Map<String, String> params, Map<String, String> headers) {
        FormRequest request = new FormRequest();
        request.url = url;
        if (params != null) {
            params.forEach(request::addParam);
        }
        if (headers != null) {
            headers.forEach(request::addHeader);
        }
        return request;
    }
}
