package com.mc.cpyr.molule_change_background.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_camera.databinding.ChangeBgHandleImageAniDialogBinding

/**
 * Shown while the photo's portrait is cut out for the edit page; the page closes it when the cut
 * is back, or has failed.
 */
class HandleImageDialog : LightDialogBindingFragment() {

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgHandleImageAniDialogBinding {
        isCancelable = false
        return ChangeBgHandleImageAniDialogBinding.inflate(inflater, container, false)
    }
}
