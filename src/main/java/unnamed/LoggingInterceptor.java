/*
 * Intercepts OkHttp calls, first merging the builder's configured headers into each request. When
 * logging is switched on and the level is not NONE, the request is logged and timed, and then the
 * response is logged. Bodies whose media subtype mentions json, xml, plain or html go to the text
 * printers, and all others go to the binary printers. A text response body is read, formatted and
 * put back, so later code receives the formatted text. The Builder stays the live configuration:
 * its level and headers are read again on every call.
 */
package unnamed;

import android.text.TextUtils;

import com.dn.vi.app.cm.http.logging.Level;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    public Builder config;
    /**
     * Copied once at construction, so calling loggable on the builder afterwards does not change
     * an existing interceptor.
     */
    public boolean loggable;

    public LoggingInterceptor(Builder config) {
        this.config = config;
        this.loggable = Builder.isLoggable(config);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Configured headers go first, then every original value of each name is added back, so
        // a name set in both ends up with both values.
        if (config.buildHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            Request.Builder builder = request.newBuilder();
            builder.headers(config.buildHeaders());
            while (iterator.hasNext()) {
                String next = iterator.next();
                for (String value : headers.values(next)) {
                    builder.addHeader(next, value);
                }
            }
            request = builder.build();
        }
        // With logging off the request still carries the merged headers but goes straight to
        // proceed at the end.
        if (this.loggable && config.getLevel() != Level.NONE) {
            RequestBody requestBody = request.body();
            // A request without a body, such as a plain GET, gets a null type and takes the binary
            // printer branch.
            MediaType mediaType = requestBody != null ? request.body().contentType() : null;
            String type = mediaType != null ? mediaType.subtype() : null;
            // Matching is on the subtype substring: "application/json; charset=utf-8" has subtype
            // "json" and is printed as text.
            if (type != null && (type.contains("json") || type.contains("xml") || type.contains("plain") || type.contains("html"))) {
                LogPrinter.printTextRequest(config, request);
            } else {
                LogPrinter.printBinaryRequest(config, request);
            }
            // Only chain.proceed is timed, which covers the network and any later interceptors,
            // not the request printing above.
            long startNs = System.nanoTime();
            Response proceed = chain.proceed(request);
            List<String> tokens = new ArrayList<>();
            if (request.tag() != null) {
                // tokens stays an empty list when no tag is set; a set tag is read as a Request,
                // and its encoded path segments are handed to the printers.
                tokens = ((Request) request.tag()).url().encodedPathSegments();
            }
            long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            String string = proceed.headers().toString();
            int code = proceed.code();
            boolean isSuccess = proceed.isSuccessful();
            ResponseBody body = proceed.body();
            MediaType contentType = body.contentType();
            String typeResp = contentType != null ? contentType.subtype() : null;
            // A null or non-text subtype leaves the body unread, so the original response is
            // returned untouched.
            if (typeResp == null || !(typeResp.contains("json") || typeResp.contains("xml") || typeResp.contains("plain") || typeResp.contains("html"))) {
                LogPrinter.printBinaryResponse(config, millis, isSuccess, code, string, tokens);
                return proceed;
            }
            // The body stream is consumed here, so the response gets a fresh body.
            String bodyString = LogPrinter.formatBody(body.string());
            LogPrinter.printTextResponse(config, millis, isSuccess, code, string, bodyString, tokens);
            // The rebuilt body keeps the original content type but holds the formatted string, not
            // the raw bytes.
            return proceed.newBuilder().body(ResponseBody.create(contentType, bodyString)).build();
        }
        return chain.proceed(request);
    }


    public static class Builder {
        public LogSink logger;
        public Level level = Level.BASIC;
        /**
         * Static, so tag() changes the fallback tag for every Builder and every interceptor built
         * from one.
         */
        public static String defaultTag = "LoggingI";
        public String requestTag;
        public String responseTag;
        public Headers.Builder headers = new Headers.Builder();

        public int logPriority = 4;
        public boolean loggable;

        public Builder() {
        }

        public Builder addHeader(String name, String value) {
            // set replaces earlier values of the same name, so only the last addHeader call per
            // name reaches the request.
            headers.set(name, value);
            return this;
        }

        public Headers buildHeaders() {
            return headers.build();
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Level getLevel() {
            return level;
        }

        public LogSink getLogger() {
            return logger;
        }

        /**
         * A null or empty request or response tag falls back to the shared defaultTag.
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            }
            return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
        }

        public int getLogPriority() {
            return logPriority;
        }

        public Builder logger(LogSink logger) {
            this.logger = logger;
            return this;
        }

        public Builder log(int logPriority) {
            this.logPriority = logPriority;
            return this;
        }

        public Builder tag(String tag) {
            defaultTag = tag;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public static boolean isLoggable(Builder builder) {
            return builder.loggable;
        }

        /**
         * The interceptor keeps a reference to this builder, so later changes to level, headers or
         * tags show up in it.
         */
        public LoggingInterceptor build() {
            LoggingInterceptor interceptor = new LoggingInterceptor(this);
            return interceptor;
        }
    }
}
