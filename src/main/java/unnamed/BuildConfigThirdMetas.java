/*
 * Holds fixed build constants for a release, non-debug build of this library at version 1.0, code
 * 1.
 */
package unnamed;

public final class BuildConfigThirdMetas {
	public static final String BUILD_TYPE = "release";

	public static final boolean DEBUG = false;

	public static final String LIBRARY_PACKAGE_NAME = "com.tz.dln.thirdmetas";

	public static final String VERSION_NAME = "1.0";

	public static final int VERSION_CODE = 1;
}
