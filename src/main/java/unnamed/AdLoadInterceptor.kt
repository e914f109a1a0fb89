package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.pipe.AdContainer

/**
 * Lets the app take over the loading of a position (AppAds.isAdInterceptor): loadInto returns
 * true when it shows the ad itself, and reports the ad's steps to the notifier.
 */
interface AdLoadInterceptor {
    fun loadInto(
        position: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        loadResult: AdStatusNotifier
    ): Boolean

    /**
     * Hands out the interceptor in force, null for none.
     */
    interface Factory {
        val adLoadInterceptor: AdLoadInterceptor?
    }

    interface AdStatusNotifier {
        fun exposed()

        fun clicked()

        fun closed()

        fun error()
    }

    /**
     * A notifier for one position.
     */
    abstract class Callback(val adPosition: String) : AdStatusNotifier
}
