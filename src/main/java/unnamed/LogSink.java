/*
 * Logging hook that takes a level, a tag and a message. DEFAULT forwards the message and level to
 * OkHttp's Platform logger and drops the tag.
 */
package unnamed;

import okhttp3.internal.platform.Platform;

public interface LogSink {
    public static final LogSink DEFAULT = new LogSink(){

        @Override
        public void log(int level, String tag, String msg) {
            Platform.get().log(msg, level, null);
        }
    };

    public void log(int level, String tag, String msg);
}
