/*
 * Compile-time build constants for the library module; DEBUG false and BUILD_TYPE release mark a
 * release build.
 */
package unnamed;

public final class BuildConfigPipe {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.tz.gg.pipe";

  public static final String BUILD_TYPE = "release";

  public static final String CODE_VER = "2021.04.16-1";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
