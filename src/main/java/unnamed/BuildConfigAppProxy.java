/*
 * Constants for a release build of the library with DEBUG off, version name 1.0 and code 1.
 */
package unnamed;

public final class BuildConfigAppProxy {
  // Fields from default config.
  public static final String LIBRARY_PACKAGE_NAME = "com.tz.gg.appproxy";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0";

  public static final int VERSION_CODE = 1;
}
