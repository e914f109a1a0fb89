package unnamed

import android.content.Context
import java.util.concurrent.Callable

/**
 * One string kept in the app's default shared preferences under [key]; [call] reads it, or
 * [defaultVal] when nothing is stored.
 */
open class StringPreference(context: Context, val key: String, val defaultVal: String) : Callable<String> {

    private val sp = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    override fun call(): String = sp.getString(key, defaultVal) ?: defaultVal
}
