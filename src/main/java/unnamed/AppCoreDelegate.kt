package unnamed

import android.app.Application
import android.content.Context

/**
 * The platform core (SDK) the app runs on, started with the Application.
 */
interface AppCoreDelegate {

    fun attachBaseContext(app: Application, base: Context?)

    fun onCreate(app: Application)

    /** The core SDK that AppProxy is given at start-up. */
    fun createCoreSdk(): CoreSdk
}
