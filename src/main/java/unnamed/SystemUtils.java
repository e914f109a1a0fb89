/*
 * Small system helpers: the processor count read once, and a system-property lookup that never
 * throws a SecurityException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemUtils {
    /**
     * Read once when the class loads, so a later change in the number of available processors is
     * not seen.
     */
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();

    public static final int getAVAILABLE_PROCESSORS() {
        return availableProcessors;
    }

    @Nullable
    public static final String systemProp(@NotNull String key) {
        String value = null;
        try {
            // A missing key gives null. A null or empty key still throws from System.getProperty,
            // because only SecurityException is caught.
            value = System.getProperty(key);
        } catch (SecurityException e) {}
        return value;
    }
}
