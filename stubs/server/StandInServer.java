package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the maker's servers (the online config at AppProxy.baseUrl, later the feed API, the
 * wallpaper and background catalogues and the DNSDK core's configs): a plain JDK HTTP server on
 * loopback, on a port chosen at start. Each route answers from the small data files under stubs/server/data and from what
 * the request asks. start() also sets the system property "appproxy.baseUrl" to this server.
 *
 * Routes: add one line to ROUTES (path below the base URL, then the handler).
 */
public final class StandInServer {
    public static final String KEY_BASE_URL = "appproxy.baseUrl";
    /** Where the data files are; the default is relative to the project directory. */
    public static final String KEY_DATA_DIR = "standin.dataDir";

    /** Answers one request: the query parameters in, a JSON body out. */
    public interface Route {
        String answer(Map<String, String> query, HttpExchange exchange) throws IOException;
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("appCfg/v18", StandInServer::appConfig);
        ROUTES.put("", FaceApiRoutes::answer);
        ROUTES.put("wallpaper/list", CatalogueRoutes::wallpapers);
        ROUTES.put("changebg/list", CatalogueRoutes::backgrounds);
        ROUTES.put("qihooApi/v4", FeedRoutes::feeds);
        ROUTES.put("msgApi/v4", FeedRoutes::msg);
        ROUTES.put("dnsdk/ad", SdkConfigRoutes.of("ad"));
        ROUTES.put("dnsdk/xyx", SdkConfigRoutes.of("xyx"));
        ROUTES.put("dnsdk/mm", SdkConfigRoutes.of("mm"));
    }

    private static HttpServer server;
    private static String baseUrl;
    /** A restart binds the port of the first start, so the base URL the app took stays valid. */
    private static int port;

    private StandInServer() {
    }

    /** Starts the server once (later calls return the same base URL), ending in "/". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            port = server.getAddress().getPort();
            server.createContext("/", StandInServer::handle);
            server.createContext("/files/", FileRoutes::handle);
            server.start();
            baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        }
        System.setProperty(KEY_BASE_URL, baseUrl);
        // the catalogue domains, the face API's endpoint (host and port) and the DNSDK core's config
        // server are served here too; stop()
        // leaves them, so a page asked after a stop meets a stopped server, not a missing setting
        System.setProperty("wallpaper.domain", baseUrl);
        System.setProperty("changebg.domain", baseUrl);
        System.setProperty("txapi.endpoint", baseUrl.replaceFirst("^http://", "").replaceFirst("/$", ""));
        System.setProperty("dnsdk.baseUrl", baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(KEY_BASE_URL);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Route route = ROUTES.get(path);
        int status = 200;
        String body;
        if (route == null) {
            status = 404;
            body = "{\"message\":\"no route " + path + "\"}";
        } else {
            try {
                body = route.answer(parseQuery(exchange.getRequestURI().getRawQuery()), exchange);
            } catch (IOException | RuntimeException e) {
                status = 500;
                body = "{\"message\":\"" + e + "\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** a=1&b=2 to a map; later keys win. */
    public static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static Path dataFile(String name) {
        return Paths.get(System.getProperty(KEY_DATA_DIR, "stubs/server/data"), name);
    }

    /** The server's usual wrapper: {status, message, code, data}. */
    public static String wrap(int code, String message, String data) {
        return "{\"status\":\"1\",\"message\":\"" + message.replace("\"", "'") + "\",\"code\":" + code
                + ",\"data\":" + (data == null ? "null" : data) + "}";
    }

    /**
     * appCfg/v18?value=<base64url of the signed parameters>: the config of the app the parameters
     * name (data/appCfg/<appid>.json). A value that does not decode, or lacks appid or sign, gets
     * code 400; an app without a config file gets 404.
     */
    private static String appConfig(Map<String, String> query, HttpExchange exchange) throws IOException {
        String value = query.get("value");
        Map<String, String> params;
        try {
            params = parseQuery(new String(Base64.getUrlDecoder().decode(value == null ? "" : value), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return wrap(400, "bad value", null);
        }
        String appId = params.get("appid");
        if (appId == null || appId.isEmpty() || !params.containsKey("sign") || !appId.matches("[A-Za-z0-9_.-]+")) {
            return wrap(400, "appid and sign are required", null);
        }
        Path file = dataFile("appCfg/" + appId + ".json");
        if (!Files.isRegularFile(file)) {
            return wrap(404, "no config for app " + appId, null);
        }
        return wrap(200, "ok", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }
}
