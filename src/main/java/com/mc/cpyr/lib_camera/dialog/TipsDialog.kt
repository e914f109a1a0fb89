package com.mc.cpyr.lib_camera.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_camera.databinding.MagicDialogTipsBinding

/**
 * A notice with a title and a line under it (no face found in the picture, and the like); its
 * button closes it and reports [DialogInterface.BUTTON_NEUTRAL] (-3).
 */
class TipsDialog : LightDialogBindingFragment() {

    companion object {
        private const val TITLE = "title"
        private const val SUB_TITLE = "sub_title"

        fun newInstance(title: String, subTitle: String): TipsDialog {
            return TipsDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SUB_TITLE, subTitle)
                }
            }
        }
    }

    private lateinit var binding: MagicDialogTipsBinding

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): MagicDialogTipsBinding {
        binding = MagicDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.magicDialogTipsTitle.text = arguments?.getString(TITLE)
        binding.magicDialogTipsSubTitle.text = arguments?.getString(SUB_TITLE)
        binding.magicDialogTipsBtn.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }
}
