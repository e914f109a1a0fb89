package unnamed

import android.app.Application
import androidx.annotation.StringRes
import com.dn.vi.app.base.app.AppMod
import com.dn.vi.app.base.di.BaseAppComponent

/**
 * The application context for code that has none at hand; it reads what the app start set on
 * [AppMod].
 */
object AppContext {

    val app: Application
        get() = AppMod.app

    val appComponent: BaseAppComponent
        get() = AppMod.baseAppComponent

    fun getString(@StringRes resId: Int): String = app.getString(resId)
}
