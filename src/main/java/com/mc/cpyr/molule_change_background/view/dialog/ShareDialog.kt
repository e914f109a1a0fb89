/*
 * A share menu whose two buttons call share with type 0 or 1. share passes the image path to
 * WXManager under the key "imagePath", reports the type to the button-click observers, and closes
 * the dialog. The path comes only from the arguments that newInstance sets.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.molule_change_background.databinding.ChangeBgDialogShareBinding
import com.mc.cpyr.wxsdk.WXManager

/**
 * Shares the picture at [KEY_PATH] to a WeChat friend (share type 0) or to Moments (type 1)
 * through [WXManager]; cancel just closes.
 */
class ShareDialog : LightDialogBindingFragment() {

    companion object {
        const val KEY_PATH = "path"

        fun newInstance(path: String): ShareDialog =
            ShareDialog().apply { arguments = bundleOf(KEY_PATH to path) }
    }

    private lateinit var binding: ChangeBgDialogShareBinding

    /**
     * Lazy because requireContext only works once the dialog is attached.
     */
    private val wxManager: WXManager by lazy { WXManager(requireContext(), this) }

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgDialogShareBinding {
        binding = ChangeBgDialogShareBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.btnShareWeixin.setOnClickListener { share(0) }
        binding.btnSharePyq.setOnClickListener { share(1) }
        binding.shareCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun share(type: Int) {
        // Without the path argument, the click does nothing and the dialog stays open.
        val path = arguments?.getString(KEY_PATH) ?: return
        wxManager.wxShare(type, hashMapOf("imagePath" to path))
        dispatchButtonClickObserver(type)
        dismissAllowingStateLoss()
    }
}
