/*
 * Makes PlaceholderBase concrete and final without adding or overriding anything.
 */
package unnamed;

public final class PlaceholderImpl extends PlaceholderBase {
}
