/*
 * Deletes a path: a regular file goes through File.delete, and anything else, including a missing
 * path, through an rm -rf child process that is awaited. A null path does nothing, and exceptions
 * are only logged.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import com.dn.vi.app.cm.log.VLog;

public class FileUtils {

    public static void deleteFile(String filePath) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        if (file.isFile()) {
            try {
                file.delete();
            } catch (Exception e) {
                VLog.d("FileUtils deleteFile failed,file=" + filePath);
            }
        } else {//目录或者其它
            try {
                // pass the path as its own argument so spaces are not split into separate paths
                Process process = Runtime.getRuntime().exec(new String[]{"rm", "-rf", filePath});
                try {
                    // The child's standard input is closed because nothing is ever written to it.
                    process.getOutputStream().close();
                    process.waitFor();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers can still see the interruption; the
                    // finally block then destroys the child.
                    Thread.currentThread().interrupt();
                } finally {
                    process.destroy();
                }
            } catch (IOException e) {
                VLog.d("FileUtils deleteFile-dir failed,file=" + filePath);
            }
        }
    }
}
