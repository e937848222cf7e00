package network;

import request.FormRequest;

/**
 * Makes the app's HTTP requests.
 */
public final class NetClient {

    public static FormRequest newRequest() {
        return new FormRequest();
    }
}
