package musicserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the two music servers that the app asks for a song's info (the song-info GET with
 * musicId, and the form POST with id), for tests and tries on this machine. It serves as the HTTP
 * proxy that the JVM's http.proxyHost/http.proxyPort point at, answers from a small catalogue of
 * its own by the id asked for, and gives each song a play link on the host that was asked.
 */
public final class MusicServer {

    private static final Map<String, String> CATALOGUE = new HashMap<>();

    static {
        CATALOGUE.put("228908", "晴空");
        CATALOGUE.put("12", "夜曲");
        CATALOGUE.put("3", "稻香");
    }

    private final HttpServer server;

    public MusicServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
        fields.putAll(form(read(exchange.getRequestBody())));
        String id = fields.containsKey("musicId") ? fields.get("musicId") : fields.get("id");
        String name = CATALOGUE.get(id);
        String host = exchange.getRequestHeaders().getFirst("Host");
        String body = name == null ? "{\"code\":404,\"msg\":\"no such song\"}"
                : "{\"code\":200,\"data\":{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"url\":\"http://" + host + "/music/" + id + ".mp3\"}}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(name == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }
}
