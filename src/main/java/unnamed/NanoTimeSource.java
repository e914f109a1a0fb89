/*
 * Abstract clock with one nanoTime reading, so callers can swap in another time source.
 */
package unnamed;

public abstract class NanoTimeSource {
   public abstract long nanoTime();
}
