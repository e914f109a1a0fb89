package com.mc.cpyr.lib_camera.vm

import com.mc.cpyr.lib_common.base.BaseViewModel

/**
 * The home tab's view model: the tab keeps no data of its own, so this only carries the base's
 * state and error reporting.
 */
class MagicCameraViewModel : BaseViewModel()
