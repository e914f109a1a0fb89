package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaLogger {
    /**
     * Not meant to be instantiated; call the static log method.
     */
    public JavaLogger() {
        throw new UnsupportedOperationException();
    }

    public static void log(int priority, String tag, String msg) {
        // One logger is fetched per tag, with the tag as its name.
        Logger logger = Logger.getLogger(tag);
        // only priority 4 is logged as info, everything else as a warning
        if (priority != 4) {
            logger.log(Level.WARNING, msg);
        } else {
            logger.log(Level.INFO, msg);
        }
    }
}
