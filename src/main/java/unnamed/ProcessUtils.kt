package unnamed

import android.app.Application
import android.os.Build
import java.io.File

/**
 * The name of the process the code runs in, and whether it is one of the app's other
 * (":name") processes.
 */
object ProcessUtils {

    fun getCurrentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        // Before API 28: the command line of this process, up to its first NUL.
        return File("/proc/self/cmdline").readText().substringBefore('\u0000').trim()
    }

    fun isRemoteProcess(processName: String?): Boolean {
        return processName != null && processName.contains(':')
    }
}
