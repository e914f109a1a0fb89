package unnamed

import com.dn.vi.app.base.app.AppMod
import com.dn.vi.app.base.di.BaseAppComponent

/**
 * The app-wide component for code that is not injected itself; the app start sets it on [AppMod].
 */
object InjectHelper {

    val appComponent: BaseAppComponent
        get() = AppMod.baseAppComponent
}
