/*
 * Cleaning page of the clean popup. It shows the cleaning text and runs the parent
 * CleanViewModel's cleaning in a coroutine. After that it waits CLEANING_MILLIS more, swaps in the
 * done text and passes cleaning's result to the callback. The wait starts only after cleaning
 * returns, so the page lasts the cleaning time plus 1.5 seconds.
 */
package com.vellafen.openlib.ui.unlock.clean.cleaning

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.base.app.ViFragment
import com.vellafen.openlib.ui.unlock.clean.CleanViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Callback3

/**
 * The cleaning page of the clean popup: shows the cleaning text while the clean runs (the parent's
 * CleanViewModel), then the done text, and reports to [mCallback] after [CLEANING_MILLIS].
 */
class CleaningFragment : ViFragment() {
    private var mCallback: Callback3<Boolean>? = null

    fun setMCallback(callback: Callback3<Boolean>) {
        mCallback = callback
    }
    private lateinit var textView: TextView

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        textView = TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 18f
        }
        return textView
    }

    override fun initLayout() {
        val vm = ViewModelProvider(requireParentFragment())[CleanViewModel::class.java]
        val entity = vm.mCleanEntity.cleaning
        textView.text = entity.text
        scope.launch {
            val done = vm.cleaning()
            delay(CLEANING_MILLIS)
            textView.text = entity.afterText
            // Nothing stops a second run, so this fires once each time initLayout runs, and only
            // if a callback was set by then.
            mCallback?.callback(done)
        }
    }

    companion object {
        /**
         * Pause in milliseconds between the end of cleaning and the done text and report.
         */
        const val CLEANING_MILLIS = 1500L
    }
}
