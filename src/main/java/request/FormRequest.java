package request;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request to url: a form POST of its parameters, or a GET when it has none. It runs on a
 * background thread; the answer's text goes to the callback on the main thread.
 */
public class FormRequest {

    public String url;
    /**
     * LinkedHashMap keeps insertion order. Adding a name again replaces its value in place.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Returns this unchanged, so the built request and the builder are one object.
     */
    public FormRequest build() {
        return this;
    }

    public void execute(Callback callback) {
        // Bound to the main looper, so callbacks run on the main thread whichever thread calls
        // execute.
        Handler main = new Handler(Looper.getMainLooper());
        // Each execute starts its own thread, so calling it twice sends the request twice.
        new Thread(() -> {
            try {
                String body = send();
                main.post(() -> callback.onSuccess(body));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }

    private String send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // No parameters means no body, so the connection stays a GET.
        if (!params.isEmpty()) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // URL-encoded as UTF-8 with spaces as '+'. For example, a=1 and b=x y give
                // "a=1&b=x+y".
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            // Must be set before getOutputStream, which starts the request.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Sends the request if it was not already sent. Any 4xx or 5xx becomes an IOException, and
        // that answer's body is not read.
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // With a non-empty buffer, read blocks for at least one byte or returns -1 at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the server declares.
            return body.toString("UTF-8");
        } finally {
            // Runs whether reading succeeds or throws.
            connection.disconnect();
        }
    }

    /**
     * Receives a request's answer, or why it failed.
     */
    public interface Callback {
        /**
         * Both methods run on the main thread.
         */
        void onSuccess(String body);

        void onFailure(Exception e);
    }
}
