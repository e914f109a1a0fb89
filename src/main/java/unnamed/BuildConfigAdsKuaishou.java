/*
 * Fixed build constants for the ad library module. Because DEBUG is false and BUILD_TYPE is
 * release, checks on them fold at compile time.
 */
package unnamed;

public final class BuildConfigAdsKuaishou {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dravarex.ads.kuaishou";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";


}
