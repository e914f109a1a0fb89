package unnamed;

import android.os.Build;

/**
 * Which maker's system the app runs on, from Build.MANUFACTURER (and BRAND for the Huawei family).
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The ROM build the device runs, as RomInfo reads it (the "osui" of the device reports).
     */
    public static RomVersion getRomInfo() {
        return new RomVersion(new RomInfo().getRomOs());
    }

    public static final class RomVersion {
        private final String version;

        public RomVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }
    }
}
