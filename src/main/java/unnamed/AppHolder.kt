package unnamed

import android.app.Application
import com.dn.vi.app.base.app.AppMod

/**
 * The running Application, as set on [AppMod] by the app start.
 */
object AppHolder {

    val app: Application
        get() = AppMod.app
}
