package com.mc.cpyr.module_wallpaper.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel

/**
 * The detail page's state shared with its set-wallpaper dialog: the downloaded picture of the
 * wallpaper shown.
 */
class WallpaperDetailViewModel : BaseViewModel() {
    val selectedBitmap: MutableLiveData<Bitmap> = MutableLiveData()
}
