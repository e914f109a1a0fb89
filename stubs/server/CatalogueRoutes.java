package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

/**
 * Stands in for the wallpaper catalogue (wallpaper/list, at the setting "wallpaper.domain") and
 * the change-background templates (changebg/list, at "changebg.domain"): each asked with
 * value=<base64url of the signed common parameters>, each answered in the server's usual wrapper
 * from its data file (data/wallpaper/list.json, data/changebg/list.json), whose "{base}" stands for
 * this server's address. A value that does not decode, or lacks appid or sign, gets code 400.
 */
final class CatalogueRoutes {
    private CatalogueRoutes() {
    }

    static String wallpapers(Map<String, String> query, HttpExchange exchange) throws IOException {
        return catalogue("wallpaper/list.json", query, exchange);
    }

    static String backgrounds(Map<String, String> query, HttpExchange exchange) throws IOException {
        return catalogue("changebg/list.json", query, exchange);
    }

    private static String catalogue(String name, Map<String, String> query, HttpExchange exchange) throws IOException {
        String value = query.get("value");
        Map<String, String> params;
        try {
            params = StandInServer.parseQuery(new String(Base64.getUrlDecoder().decode(value == null ? "" : value), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return StandInServer.wrap(400, "bad value", null);
        }
        String appId = params.get("appid");
        if (appId == null || appId.isEmpty() || !params.containsKey("sign")) {
            return StandInServer.wrap(400, "appid and sign are required", null);
        }
        Path file = StandInServer.dataFile(name);
        String base = "http://" + exchange.getLocalAddress().getAddress().getHostAddress() + ":"
                + exchange.getLocalAddress().getPort() + "/";
        return StandInServer.wrap(200, "ok", new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", base));
    }
}
