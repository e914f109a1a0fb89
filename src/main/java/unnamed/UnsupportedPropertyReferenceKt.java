/*
 * Always throws, and is declared to return Void so a call can stand where a value is expected.
 */
package unnamed;

public final class UnsupportedPropertyReferenceKt {
    public static final Void notSupported() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
