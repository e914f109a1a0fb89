/*
 * The builder collects the page options with defaults: centered, no padding, not fullscreen, not
 * cancelable, background dimmed, not on the lock screen and an empty sense. build wraps these
 * options in a launcher. launch writes each option and the fragment itself into the shared
 * ExpiringCache. It then starts the activity in a new task, and the intent carries only the task
 * id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.tz.gg.zz.wbdialog.PresentDialogActivity

/**
 * Shows a fragment as a dialog-like page (PresentDialogActivity), optionally over the lock screen:
 * the options go to the page through ExpiringCache under the [WbDialogExtras] keys.
 */
class WbDialogLauncher private constructor(private val builder: Builder) {

    class Builder(val fragment: Fragment) {
        internal var sense = ""
        internal var showOnLockScreen = false
        internal var gravity = Gravity.CENTER
        internal var leftPadding = 0
        internal var topPadding = 0
        internal var rightPadding = 0
        internal var bottomPadding = 0
        internal var fullscreen = false
        internal var cancelable = false
        internal var bgDimEnabled = true

        fun setSense(sense: String): Builder = apply { this.sense = sense }

        fun setShowOnLockScreen(showOnLockScreen: Boolean): Builder = apply { this.showOnLockScreen = showOnLockScreen }

        fun setGravity(gravity: Int): Builder = apply { this.gravity = gravity }

        /**
         * Sets all four paddings in one call; the values are stored unchanged, with no unit
         * conversion here.
         */
        fun setPadding(left: Int, top: Int, right: Int, bottom: Int): Builder = apply {
            leftPadding = left
            topPadding = top
            rightPadding = right
            bottomPadding = bottom
        }

        fun setFullscreen(fullscreen: Boolean): Builder = apply { this.fullscreen = fullscreen }

        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun setBgDimEnabled(bgDimEnabled: Boolean): Builder = apply { this.bgDimEnabled = bgDimEnabled }

        fun build(): WbDialogLauncher = WbDialogLauncher(this)
    }

    /**
     * @param taskId the lock-screen task the page belongs to ("lk_taskid"), -1 for none
     */
    fun launch(context: Context, taskId: Int = -1) {
        // A Fragment object cannot travel in an Intent, so the fragment and its options pass
        // through the cache instead.
        val cache = ExpiringCache.getInstance()
        cache.put(WbDialogExtras.EXTRA_FRAGMENT, builder.fragment)
        cache.put(WbDialogExtras.EXTRA_SENSE_TAG, builder.sense)
        cache.put(WbDialogExtras.EXTRA_SHOW_ON_LOCK_SCREEN, builder.showOnLockScreen)
        cache.put(WbDialogExtras.EXTRA_GRAVITY, builder.gravity)
        cache.put(WbDialogExtras.EXTRA_LEFT_PADDING, builder.leftPadding)
        cache.put(WbDialogExtras.EXTRA_TOP_PADDING, builder.topPadding)
        cache.put(WbDialogExtras.EXTRA_RIGHT_PADDING, builder.rightPadding)
        cache.put(WbDialogExtras.EXTRA_BOTTOM_PADDING, builder.bottomPadding)
        cache.put(WbDialogExtras.EXTRA_FULLSCREEN, builder.fullscreen)
        cache.put(WbDialogExtras.EXTRA_CANCELABLE, builder.cancelable)
        cache.put(WbDialogExtras.EXTRA_BG_DIM_ENABLED, builder.bgDimEnabled)
        // FLAG_ACTIVITY_NEW_TASK lets launch start the page from a context that is not an
        // activity, such as the application or a service.
        val intent = Intent(context, PresentDialogActivity::class.java)
            .putExtra("lk_taskid", taskId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
