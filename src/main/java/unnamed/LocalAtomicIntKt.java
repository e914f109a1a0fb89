/*
 * Holds one empty static method; calling it has no effect.
 */
package unnamed;

public final class LocalAtomicIntKt {
    public static void LocalAtomicInt$annotations() {
    }
}
