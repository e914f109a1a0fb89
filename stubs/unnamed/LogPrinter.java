package unnamed;

import java.util.List;

import okhttp3.Request;

/**
 * Stand-in for the printer of the OkHttp logging-interceptor library (not served by a registry)
 * that unnamed.LoggingInterceptor writes through: each request and response goes as one message
 * to the builder's logger (LogSink.DEFAULT when none is set), under its request or response tag
 * and at its log priority.
 */
public final class LogPrinter {
    private LogPrinter() {
    }

    public static void printTextRequest(LoggingInterceptor.Builder config, Request request) {
        print(config, true, request.method() + " " + request.url() + "\n" + request.headers() + bodyOf(request));
    }

    public static void printBinaryRequest(LoggingInterceptor.Builder config, Request request) {
        print(config, true, request.method() + " " + request.url() + "\n" + request.headers() + "(binary body omitted)");
    }

    public static void printTextResponse(LoggingInterceptor.Builder config, long millis, boolean isSuccess, int code,
                                         String headers, String body, List<String> segments) {
        print(config, false, statusOf(millis, isSuccess, code, segments) + "\n" + headers + body);
    }

    public static void printBinaryResponse(LoggingInterceptor.Builder config, long millis, boolean isSuccess, int code,
                                           String headers, List<String> segments) {
        print(config, false, statusOf(millis, isSuccess, code, segments) + "\n" + headers + "(binary body omitted)");
    }

    /** Returns the body as it is, trimmed. */
    public static String formatBody(String body) {
        return body == null ? "" : body.trim();
    }

    private static String statusOf(long millis, boolean isSuccess, int code, List<String> segments) {
        return (segments.isEmpty() ? "" : "/" + String.join("/", segments) + " - ")
                + "is success : " + isSuccess + " - received in " + millis + "ms - status code : " + code;
    }

    private static String bodyOf(Request request) {
        try {
            okio.Buffer buffer = new okio.Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return "";
        }
    }

    private static void print(LoggingInterceptor.Builder config, boolean isRequest, String message) {
        LogSink logger = config.getLogger() != null ? config.getLogger() : LogSink.DEFAULT;
        logger.log(config.getLogPriority(), config.getTag(isRequest), message);
    }
}
