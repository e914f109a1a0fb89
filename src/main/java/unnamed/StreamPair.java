/*
 * Combines the FirstStream and SecondStream contracts into one type with no members of its own.
 */
package unnamed;

public interface StreamPair extends FirstStream, SecondStream {
}
