package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {
	/**
	 * @return array of length 0.
	 */
	public static final <T> T[] emptyArray() {
		Intrinsics.reifiedOperationMarker(0, "T?");
		// The runtime type is Object[], so a cast to a specific array type fails.
		return (T[]) new Object[0];
	}
}
