package unnamed

import android.app.Application
import android.content.Context

/**
 * The platform core (SDK) the app runs on, started with the Application.
 */
interface AppCoreDelegate {

    fun attachBaseContext(app: Application, base: Context?)

    fun onCreate(app: Application)
}
