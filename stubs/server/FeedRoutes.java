package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the news feed server (unnamed.FeedApi below AppProxy.baseUrl):
 * qihooApi/v4 gives the next page of the default category, msgApi/v4?vgtype=getMsg&ctype=<c> the
 * next page of category c, and msgApi/v4?vgtype=getTab the category tabs. The tabs are
 * data/feed/tabs.json; the items of category c are data/feed/<c>.json (the default category is the
 * first tab), one JSON object a line, whose "{base}" stands for this server's address. The app asks
 * for no page number: like the real feed, each request gives the next PAGE_SIZE items of the
 * category, going round. A request without appid gets errno 400; an unknown category an empty page.
 */
final class FeedRoutes {
    static final int PAGE_SIZE = 6;
    private static final Pattern ITEM = Pattern.compile("^\\s*(\\{.*\\})\\s*,?\\s*$");
    private static final Map<String, Integer> cursors = new ConcurrentHashMap<>();

    private FeedRoutes() {
    }

    static String feeds(Map<String, String> query, HttpExchange exchange) throws IOException {
        if (isEmpty(query.get("appid"))) {
            return answer(400, "appid is required", null);
        }
        return page(firstTab(), exchange);
    }

    static String msg(Map<String, String> query, HttpExchange exchange) throws IOException {
        if (isEmpty(query.get("appid"))) {
            return answer(400, "appid is required", null);
        }
        String type = query.get("vgtype");
        if ("getTab".equals(type)) {
            return answer(0, "ok", read(StandInServer.dataFile("feed/tabs.json")));
        }
        if ("getMsg".equals(type)) {
            String cate = query.get("ctype");
            return page(isEmpty(cate) ? firstTab() : cate, exchange);
        }
        return answer(400, "unknown vgtype " + type, null);
    }

    /** The next page of the category's items, as {"data": [...]}. */
    private static String page(String cate, HttpExchange exchange) throws IOException {
        List<String> items = new ArrayList<>();
        Path file = StandInServer.dataFile("feed/" + cate + ".json");
        if (cate.matches("[A-Za-z0-9_]+") && Files.isRegularFile(file)) {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                Matcher m = ITEM.matcher(line);
                if (m.matches()) {
                    items.add(m.group(1));
                }
            }
        }
        List<String> page = new ArrayList<>();
        if (!items.isEmpty()) {
            int start = cursors.merge(cate, PAGE_SIZE, Integer::sum) - PAGE_SIZE;
            for (int i = 0; i < Math.min(PAGE_SIZE, items.size()); i++) {
                page.add(items.get((start + i) % items.size()));
            }
        }
        String base = "http://" + exchange.getLocalAddress().getAddress().getHostAddress() + ":"
                + exchange.getLocalAddress().getPort() + "/";
        return answer(0, "ok", "{\"data\":[" + String.join(",", page).replace("{base}", base) + "]}");
    }

    private static String firstTab() throws IOException {
        Matcher m = Pattern.compile("\"c\"\\s*:\\s*\"([^\"]*)\"").matcher(read(StandInServer.dataFile("feed/tabs.json")));
        return m.find() ? m.group(1) : "";
    }

    private static String answer(int errno, String message, String data) {
        return "{\"errno\":" + errno + ",\"message\":\"" + message.replace("\"", "'") + "\",\"data\":"
                + (data == null ? "null" : data) + "}";
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
