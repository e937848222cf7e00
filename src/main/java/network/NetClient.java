package network;

import java.util.Map;

import request.FormRequest;

/**
 * Makes the app's HTTP requests.
 */
public final class NetClient {

    /**
     * Returns a fresh request on each call; nothing is shared between requests.
     */
    public static FormRequest newRequest() {
        return new FormRequest();
    }

    /**
     * A request to url with the given parameters and headers (either may be null); a GET when
     * there are no parameters.
     */
    public static FormRequest newRequest(String url, Map<String, String> params, Map<String, String> headers) {
        FormRequest request = newRequest();
        // Not checked here. A malformed url fails in send as an IOException and reaches onFailure.
        request.url = url;
        if (params != null) {
            // Parameters enter the form body in this map's iteration order.
            params.forEach(request::addParam);
        }
        if (headers != null) {
            headers.forEach(request::addHeader);
        }
        return request;
    }
}
