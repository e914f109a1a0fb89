package unnamed;

public final class ArrayUtils {
	/**
	 * @return array of length 0.
	 */
	public static final <T> T[] emptyArray() {
		// The runtime type is Object[], so a cast to a specific array type fails.
		return (T[]) new Object[0];
	}
}
