/*
 * Stand-in for the file host the bill-search example images come from (BillSearchFrag; the tree
 * names only a placeholder host). An HTTP server on 127.0.0.1 that serves the files put into it,
 * by path, and keeps the paths it was asked for. useForApp() points the app's setting
 * app.assetsUrl (config.AppConfig.assetsUrl) at it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AssetsServer {
    private final HttpServer http;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private AssetsServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static AssetsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AssetsServer server = new AssetsServer(http);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's setting app.assetsUrl at this server. */
    public AssetsServer useForApp() {
        System.setProperty("app.assetsUrl", url());
        return this;
    }

    /** Serves bytes under path (decoded, without the leading "/"). */
    public AssetsServer put(String path, byte[] bytes, String contentType) {
        files.put(path, bytes);
        types.put(path, contentType);
        return this;
    }

    /** The decoded paths asked for, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requests.add(path);
        byte[] body = files.get(path);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", types.get(path));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
