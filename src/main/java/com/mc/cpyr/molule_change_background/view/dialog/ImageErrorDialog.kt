package com.mc.cpyr.molule_change_background.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogImageErrorBinding

/**
 * No portrait could be cut out of the photo picked (none in it, or the service failed): a tap
 * closes it and reports [DialogInterface.BUTTON_NEUTRAL] (-3), so the page lets another photo be
 * picked.
 */
class ImageErrorDialog : LightDialogBindingFragment() {

    private lateinit var binding: ChangeBgDialogImageErrorBinding

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgDialogImageErrorBinding {
        binding = ChangeBgDialogImageErrorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.root.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }
}
