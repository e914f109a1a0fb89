/*
 * Base dialog fragment that shows a data-binding layout in a dialog window it styles itself.
 * onCreate picks a title-less style, onCreateDialog builds the inner WindowDialog,
 * onCreateRootView stores the binding, and onActivityCreated attaches the binding's lifecycle
 * owner on the next frame. The window's size, background, elevation and gravity come from
 * overridable properties read once in WindowDialog.onCreate. rxShow and
 * dispatchButtonClickObserver share one observer that is created lazily.
 */
package com.dn.vi.app.scaffold

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.dn.vi.app.base.app.UI
import com.dn.vi.app.base.app.ViDialogFragment
import com.dn.vi.app.base.view.drawable.SimpleRoundDrawable

import io.reactivex.rxjava3.core.Observable

import unnamed.dip

import kotlin.math.roundToInt

@Suppress("LeakingThis")
abstract class LightDialogBindingFragment : ViDialogFragment() {

    private var binding: ViewDataBinding? = null
    private var showOb: BtnInterfaceObserver? = null
    /**
     * Width divided by height. Zero or negative keeps dialogWindowHeight. With width 1008 and
     * ratio 1.5 the height is 1008 / 1.5 = 672.
     */
    var aspectRatio = 0f

    protected open val dialogWindowHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Leaves 72 dip of margin across the screen width. With no context it subtracts a plain 72
     * instead.
     */
    protected open val dialogWindowWidth: Int
        get() = UI.screenWidth - (context?.dip(72) ?: 72)

    /**
     * Zero leaves the window's gravity unchanged.
     */
    protected open val gravity: Int
        get() = 0

    /**
     * Built once, on first access from WindowDialog.onCreate. The 8 dip corner radius is set only
     * when a context is present.
     */
    protected open val dialogBackgroundDrawable: Drawable by lazy {
        SimpleRoundDrawable(context, Color.WHITE).apply {
            context?.let { roundRadius = it.dip(8) }
        }
    }

    /**
     * Negative keeps the decor view's elevation. Zero or more is applied as a pixel elevation.
     */
    protected open val windowElevation = -1

    abstract fun onCreateRootBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindLifecycle()
    }

    protected open fun onDialogWindowCreated(window: Window) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme set by setStyle goes to WindowDialog, which applies the window settings.
        return WindowDialog(context, theme)
    }

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept so the frame callback and the unbind calls can reach it. A null binding yields no
        // root view.
        binding = onCreateRootBinding(inflater, container)
        return binding?.root
    }

    protected fun clearBindingCache() {
        binding?.apply {
            unbind()
            setLifecycleOwner(null)
        }
        // Dropping the reference makes any later bindLifecycle callback skip the binding.
        binding = null
    }

    protected open fun onLifecycleBound() {}

    protected fun bindLifecycle() {
        // Runs one frame later, not right away. onLifecycleBound is still called if the binding is
        // null.
        Choreographer.getInstance().postFrameCallback {
            binding?.lifecycleOwner = this@LightDialogBindingFragment
            onLifecycleBound()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            unbind()
            setLifecycleOwner(null)
        }
    }

    fun rxShow(manager: FragmentManager, tag: String?): Observable<Int> {
        // The same observer is reused by every later rxShow call.
        showOb =
            showOb ?: BtnInterfaceObserver(this)
        return showOb!!.rxShow(manager, tag, this)
    }

    fun dispatchButtonClickObserver(which: Int) {
        // Does nothing until rxShow has been called.
        showOb?.dispatchButtonClickObserver(which)
    }

    private inner class WindowDialog(context: Context?, theme: Int) :
        AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val window = window ?: return
            window.setBackgroundDrawable(dialogBackgroundDrawable)
            val width = dialogWindowWidth
            val height = dialogWindowHeight
            // A positive aspect ratio derives the height from the width
            window.setLayout(
                width,
                if (aspectRatio > 0) {
                    // A non-positive width such as MATCH_PARENT or WRAP_CONTENT can't be scaled,
                    // so the height falls back.
                    if (width > 0) (width / aspectRatio).roundToInt() else height
                } else height
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Clips the content to the background's outline, such as the rounded corners.
                window.setClipToOutline(true)
            }
            if (windowElevation >= 0) {
                window.decorView.elevation = windowElevation.toFloat()
            }
            val gravity = gravity
            if (gravity != 0) {
                window.setGravity(gravity)
            }
            onDialogWindowCreated(window)
        }

        override fun onStart() {
            super.onStart()
            // Cleared on each start so the content reaches the edges of the background.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }
}
