/*
 * FileTouch that leaves the file unchanged and never throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class NoOpFileTouch implements FileTouch {
    @Override
    public void touch(File file) throws IOException {

    }
}
