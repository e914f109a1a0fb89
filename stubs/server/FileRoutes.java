package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands in for the catalogues' file hosts: files/<path> answers the file data/files/<path> (the
 * wallpapers' and the templates' placeholder pictures, the cross-promotion items' page and APK), as
 * the catalogues' "{base}files/..." URLs name them; a path that leaves that folder, or a file that
 * is not there, gets 404.
 */
final class FileRoutes {
    private FileRoutes() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/+files/", "");
        Path root = StandInServer.dataFile("files").toAbsolutePath().normalize();
        Path file = root.resolve(name).normalize();
        byte[] body;
        int status;
        if (file.startsWith(root) && Files.isRegularFile(file)) {
            status = 200;
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        } else {
            status = 404;
            body = ("{\"message\":\"no file " + name.replace("\"", "'") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }
}
