package com.vellafen.apilib.manager

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ImageLoaderService
import unnamed.OpenApiLogger
import unnamed.SdkProvider

/**
 * Front for the image loader reached through ARouter "/api/sdk/image" (GlideImageProvider).
 * Every call resolves the loader again, so a module registered later is picked up.
 */
class ImageManager : SdkProvider<ImageLoaderService>() {

    override fun getSdk(): ImageLoaderService? =
        ARouter.getInstance().build("/api/sdk/image").navigation() as? ImageLoaderService

    /**
     * Returns false when no image loader is registered.
     */
    @JvmOverloads
    fun show(
        imageView: ImageView,
        content: Any,
        circleCrop: Boolean = false,
        overrideWidth: Int = 0,
        overrideHeight: Int = 0,
        placeholderResId: Int = 0,
        errorResId: Int = 0
    ): Boolean {
        val sdk = getSdk()
        if (sdk == null) {
            OpenApiLogger.INSTANCE.i(TAG, "show error: 接口未实现")
            return false
        }
        return sdk.show(imageView, content, circleCrop, placeholderResId, errorResId, overrideWidth, overrideHeight)
    }

    companion object {
        private val lazyInstance = lazy { ImageManager() }
        const val TAG = "ImageManager"

        @JvmStatic
        fun getInstance() = lazyInstance.value
    }
}
