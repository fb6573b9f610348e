/*
 * Stand-in for the programs' backends, which can't be had here: a small HTTP server on
 * this machine (127.0.0.1). It answers each request from the answers that the run or test
 * gave it, keyed by what the program's protocol names the API method (by default the
 * request path; a program's protocol sets its own key), and keeps every request it was
 * sent, so that what a client sent can be read back. It holds no answers of its own: a
 * request whose key has no answer gets 404.
 */
package local.backend;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class BackendServer implements AutoCloseable {

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The query's and the form body's parameters, decoded. */
        public Map<String, String> params() {
            Map<String, String> params = new LinkedHashMap<>();
            parse(query, params);
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, params);
            }
            return params;
        }

        private static void parse(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    private final HttpServer server;
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private volatile Function<Request, String> key = r -> r.path;
    private final String contentType = "application/json; charset=utf-8";

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** How a request names its API method; the default is its path. */
    public void setKey(Function<Request, String> key) {
        this.key = key;
    }

    /** The body to answer for the API method named by key. */
    public void answer(String key, String body) {
        answers.put(key, body.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes to answer for the API method (or file) named by key. */
    public void answer(String key, byte[] body) {
        answers.put(key, body);
    }

    /** Every request received so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), String.join(",", values)));
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), headers, read(exchange.getRequestBody()));
        received.add(request);
        byte[] body = answers.get(key.apply(request));
        byte[] bytes = body == null ? new byte[0] : body;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
