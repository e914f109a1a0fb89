/*
 * A loading dialog with a transparent background and wrap-content width, built from a plain
 * inflated layout with no data binding.
 */
package com.mc.cpyr.lib_common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_common.R

/**
 * 加载中弹窗：广告加载时盖住页面。每次显示出来后经 rxShow 回传一次 SHOWN；由调用方在广告曝光或失败时关掉
 */
class LoadingDialog : LightDialogBindingFragment() {

    companion object {
        /**
         * The value passed to dispatchButtonClickObserver once the dialog has started; subscribers
         * compare results against it.
         */
        const val SHOWN = 0
    }

    /** 本次显示是否已回传 SHOWN；视图销毁时复位，同一个实例可再次显示 */
    private var shownDispatched = false

    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override val dialogWindowWidth: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * No binding is made for this dialog; its view is inflated in onCreateRootView instead.
     */
    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.libcommon_dialog_loading_games, container, false)
    }

    /**
     * onStart runs again each time the host comes back to the foreground while the dialog is up,
     * for example after the app is sent to the background and reopened.
     */
    override fun onStart() {
        super.onStart()
        // The flag keeps those repeated onStart calls from sending SHOWN a second time for the
        // same view.
        if (!shownDispatched) {
            shownDispatched = true
            dispatchButtonClickObserver(SHOWN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that the next showing of this instance starts with a fresh flag
        // and reports SHOWN again.
        shownDispatched = false
    }
}
