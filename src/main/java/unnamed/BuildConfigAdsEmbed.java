/*
 * Constants for a release build with DEBUG off, no version name and a version code of -1.
 */
package unnamed;

public final class BuildConfigAdsEmbed {
    // Fields from default config.
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String LIBRARY_PACKAGE_NAME = "com.dravarex.ads.embed";

    public static final String VERSION_NAME = "";

    public static final int VERSION_CODE = -1;

}
