/*
 * Task contract with an integer mode and an afterTask callback.
 */
package unnamed;

public interface ModedTask {
  void afterTask();

  int getTaskMode();
}
