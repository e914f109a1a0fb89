package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Stands in for the config server of the maker's DNSDK core (at the setting "dnsdk.baseUrl"):
 * dnsdk/ad, dnsdk/xyx and dnsdk/mm, each asked with appid=<the app's id>, answer in the server's
 * usual wrapper the app's ad config (positions and sources), cross-promotion lists and "mm"
 * switches from data/dnsdk/<kind>/<appid>.json, whose "{base}" stands for this server's address.
 * A request without a plain appid gets code 400; an app without a file, 404.
 */
final class SdkConfigRoutes {
    private SdkConfigRoutes() {
    }

    static StandInServer.Route of(String kind) {
        return (query, exchange) -> config(kind, query, exchange);
    }

    private static String config(String kind, Map<String, String> query, HttpExchange exchange) throws IOException {
        String appId = query.get("appid");
        if (appId == null || !appId.matches("[A-Za-z0-9_.-]+")) {
            return StandInServer.wrap(400, "appid is required", null);
        }
        Path file = StandInServer.dataFile("dnsdk/" + kind + "/" + appId + ".json");
        if (!Files.isRegularFile(file)) {
            return StandInServer.wrap(404, "no " + kind + " config for app " + appId, null);
        }
        String base = "http://" + exchange.getLocalAddress().getAddress().getHostAddress() + ":"
                + exchange.getLocalAddress().getPort() + "/";
        return StandInServer.wrap(200, "ok", new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", base));
    }
}
