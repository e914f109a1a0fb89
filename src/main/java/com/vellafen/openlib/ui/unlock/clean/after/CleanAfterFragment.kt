/*
 * Result page of the clean popup. Its icon and text come from the entity in the parent fragment's
 * CleanViewModel. It reports true to the callback once, either when the page is tapped or when a
 * timer of the entity's delay runs out. report sets a flag, so a tap and the timer together still
 * give a single callback. If no callback is set when the first report comes, that report is lost
 * and the flag is already set.
 */
package com.vellafen.openlib.ui.unlock.clean.after

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.base.app.ViFragment
import com.vellafen.apilib.manager.ImageManager
import com.vellafen.openlib.ui.unlock.clean.CleanViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Callback3

/**
 * The result page of the clean popup: the result icon and text; it goes on (reports to
 * [mCallback]) when tapped or after the entity's auto-close delay in seconds.
 */
class CleanAfterFragment : ViFragment() {
    private var mCallback: Callback3<Boolean>? = null

    fun setMCallback(callback: Callback3<Boolean>) {
        mCallback = callback
    }
    /**
     * Set by the first report; any later tap or the timer then does nothing.
     */
    private var reported = false
    private lateinit var iconView: ImageView
    private lateinit var textView: TextView

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val context = requireContext()
        iconView = ImageView(context)
        textView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 18f
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(iconView)
            addView(textView)
            setOnClickListener { report() }
        }
    }

    override fun initLayout() {
        // The model is looked up on the parent fragment, so this page must be a child of the popup
        // that filled mCleanEntity.
        val entity = ViewModelProvider(requireParentFragment())[CleanViewModel::class.java].mCleanEntity
        textView.text = entity.after.text
        if (entity.after.icon.isNotEmpty()) {
            ImageManager.getInstance().show(iconView, entity.after.icon)
        }
        scope.launch {
            // Seconds to milliseconds: a delay of 3 waits 3000 ms, and 0 or less reports at once.
            // Multiplying by 1000L makes the product a Long.
            delay(entity.autoCloseCleanResultDelay * 1000L)
            report()
        }
    }

    private fun report() {
        if (!reported) {
            reported = true
            mCallback?.callback(true)
        }
    }
}
