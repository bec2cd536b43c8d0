/*
 * Binds a free port chosen by the system, which url() reports, and starts serving inside the
 * constructor until stop() is called.
 */
package backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the SDK's backend, on 127.0.0.1: keeps request bodies by path, answers the JSON queued for a path, else {}. */
public final class BackendServer {
    public final Map<String, List<String>> received = new ConcurrentHashMap<>();
    public final Map<String, String> queued = new ConcurrentHashMap<>();
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    public BackendServer() throws IOException {
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(new String(exchange.getRequestBody().readAllBytes()));
            byte[] answer = queued.getOrDefault(path, "{}").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
    public void stop() {
        server.stop(0);
    }
}
