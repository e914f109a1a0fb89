/*
 * Single-operation contract for touching a file, which may fail with IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileTouch {

    void touch(File file) throws IOException;

}
