/*
 * Stand-in for the app's backend server (which can't be had): a small HTTP server on this machine that answers
 * the paths of HongBeiService and the upload paths, in the reply the app reads — {"code":"200","msg":…,"data":…}
 * on one line. Catalogue data comes from stubs/backend/data.json; users, carts, orders and the rest are kept in
 * memory while it runs. SMS codes are printed to its log (it stands in for the SMS gateway too).
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.Backend [-Dexec.args=PORT]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {

    /** A path's work: returns the reply's data, or throws ApiError for another code. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    public static final int DEFAULT_PORT = 8866;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    /** All state: the catalogue from data.json, and what the calls change. */
    public final Data data;
    /** Where uploads are kept; served back under /uploads/. */
    public final File uploadDir;

    public Backend(File dataFile) throws IOException {
        data = new Data(dataFile);
        uploadDir = Files.createTempDirectory("hongbei-uploads").toFile();
        Uploads.register(this);
        AccountApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        NewsApi.register(this);
        JobApi.register(this);
        SchoolApi.register(this);
    }

    /** path without the leading "/", as in HongBeiService, e.g. "api.php/login/dologin". */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(new File("stubs/backend/data.json"));
        backend.listen(port);
        return backend;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        log("listening on http://127.0.0.1:" + port + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
        }
    }

    public static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("uploads/")) {
                File file = new File(uploadDir, new File(path).getName());
                byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
                exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
                if (bytes != null) {
                    exchange.getResponseBody().write(bytes);
                }
                return;
            }
            JsonObject reply = new JsonObject();
            Route route = routes.get(path);
            if (route == null) {
                log("404 " + path);
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Req req = new Req(exchange, this);
            try {
                // The reply is made while the state is held, so records handed out as they are stay as they were.
                synchronized (data) {
                    reply.add("data", gson.toJsonTree(route.handle(req)));
                }
                reply.addProperty("code", "200");
                reply.addProperty("msg", "success");
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
                reply.add("data", null);
            }
            log(path + " " + req.params + " -> " + reply.get("code").getAsString());
            byte[] bytes = (gson.toJson(reply) + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception e) {
            log("500 " + path + " " + e);
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.getResponseBody().close();
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }
}
