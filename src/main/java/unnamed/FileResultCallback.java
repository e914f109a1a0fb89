/*
 * Callback that receives a boolean flag together with a file as a single result.
 */
package unnamed;

import java.io.File;

public interface FileResultCallback {
  public void result(boolean lock, File file);
}
