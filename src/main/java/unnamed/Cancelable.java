/*
 * Deprecated single-method contract for something that can be cancelled.
 */
package unnamed;

@Deprecated public interface Cancelable {
  void cancel();
}
