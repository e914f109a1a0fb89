/*
 * Fixed build constants for this module: release build type, debug off, and version code 1 named
 * "1.0".
 */
package unnamed;

public final class BuildConfigModuleDesktop {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.example.module_desktop";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
