/*
 * Shows short toasts from a Context or Fragment, preferring the nearest AppCompatActivity found by
 * unwrapping the context chain and falling back to the application context.
 */
package unnamed

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dn.vi.app.cm.log.VLog

fun Context.ofActivity(given: Context? = null): AppCompatActivity? {
    // An explicit given context overrides the receiver as the starting point.
    var context: Context? = given ?: this

    while (true) {
        // Order matters: activities, Application and Service are all ContextWrappers, so they must
        // match before the unwrapping branch.
        when (context) {
            is AppCompatActivity -> return context
            is Application, is Service -> return null
            is ContextWrapper -> context = context.baseContext
            else -> {
                VLog.w("wtf class? ${context?.javaClass?.simpleName}")
                context = null
            }
        }

        // A wrapper whose baseContext is null also ends the search here.
        if (context == null) return null
    }
}

/**
 * task should be executed in activity
 * */
fun Context.tip(msg: CharSequence) {
    // With no activity in the chain, the toast uses applicationContext.
    Toast.makeText(this.ofActivity() ?: applicationContext, msg, Toast.LENGTH_SHORT).show()
}


/**
 * task should be executed in activity
 * */
fun Context.tip(@StringRes messageRes: Int) {
    Toast.makeText(this.ofActivity() ?: applicationContext, messageRes, Toast.LENGTH_SHORT)
        .show()
}

/**
 * task should be executed in activity
 * */
fun Fragment.tip(msg: CharSequence) {
    // A detached fragment has no activity, so nothing is shown.
    activity?.let {
        Toast.makeText(
            it.ofActivity(it) ?: it.applicationContext,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * task should be executed in activity
 * */
fun Fragment.tip(@StringRes messageRes: Int) {
    activity?.let {
        Toast.makeText(
            it.ofActivity(it) ?: it.applicationContext,
            messageRes,
            Toast.LENGTH_SHORT
        ).show()
    }
}
