/*
 * Compresses a captured photo and publishes the result to observers through a single LiveData,
 * keeping the current effect type, rotation and camera id as shared state. Callers set the type
 * and call setImageInfo before startCompress. startCompress copies rotation and camera id at that
 * moment, but the type is read only when compression succeeds. Luban runs on an IO coroutine and
 * writes into a "magicCamera" folder. Its callbacks switch to the main thread to post null on
 * start, then an Error or a Success holding the path, rotated bitmap, base64 text and type.
 */
package com.mc.cpyr.lib_camera

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Resource
import com.mc.cpyr.lib_camera.entity.CameraData
import com.mc.cpyr.lib_camera.utils.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AdAnalytics
import com.dn.vi.app.base.app.AppMod
import unnamed.CameraLogger
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object CameraFaceDispatch {

    const val ERR_FAIL = -1
    const val ERR_SUC = 0

    /**
     * Kept until the next setImageInfo call, so a later photo reuses these values unless they are
     * set again.
     */
    private var rotation: Int = 0
    private var currentType = FaceType.BACK_CHILDHOOD
    private var cameraId = -1
    private val _liveCameraData: MutableLiveData<Resource<CameraData>> =
        MutableLiveData()

    private fun getCameraFilePath(): String {
        val mExternalStorageAvailable =
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        // Uses app-specific external storage when it is mounted or cannot be removed, and internal
        // files storage otherwise.
        val rootPath = if (mExternalStorageAvailable ||
            !Environment.isExternalStorageRemovable()
        ) {
            "${AppMod.app.getExternalFilesDir("")?.absolutePath}/magicCamera"
        } else {
            "${AppMod.app.filesDir.absolutePath}/magicCamera"
        }
        // Creates the folder on each call so Luban always has an existing target directory.
        File(rootPath).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        return rootPath
    }

    val liveCamera: LiveData<Resource<CameraData>>
        get() = _liveCameraData

    var type: FaceType
        get() = currentType
        set(type) {
            currentType = type
        }

    fun setImageInfo(rotation: Int, cameraId: Int) {
        this.rotation = rotation
        this.cameraId = cameraId
    }

    fun startCompress(context: Context, imgPath: String) {
        CameraLogger.log.i("start dispatch -> imgPath: $imgPath")
        // Passes the current rotation and cameraId by value, so changing them afterwards does not
        // affect this compression.
        context.applicationContext.compress(imgPath, rotation, cameraId)
    }

    fun uploadPointType(point: String) {
        CameraLogger.log.d("类型 = ${type.value}")
        // Each branch sends the same event name with a different "from" tag.
        when (type) {
            FaceType.BACK_CHILDHOOD -> {
                AdAnalytics.sendEvent(point, mapOf("from" to "childhood"))
            }
            FaceType.CARTOON -> {
                AdAnalytics.sendEvent(point, mapOf("from" to "cartoon"))
            }
            FaceType.AGE_CHANGE -> {
                AdAnalytics.sendEvent(point, mapOf("from" to "aged"))
            }
            FaceType.SWAP_GENDER -> {
                AdAnalytics.sendEvent(point, mapOf("from" to "gender"))
            }
        }
    }

    private fun Context.compress(imgPath: String, rotation: Int, cameraId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            Luban
                .with(this@compress)
                .load(imgPath)
                .setTargetDir(getCameraFilePath())
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onError(e: Throwable?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            _liveCameraData.value = Resource.Error(e?.message ?: "compress img file fail", null)
                            CameraLogger.log.i("compress img file fail -> ${e?.message}")
                        }
                    }

                    override fun onStart() {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Clears the previous result, so observers must accept a null value
                            // between photos.
                            _liveCameraData.value = null
                            CameraLogger.log.i("start compress img file")
                        }
                    }

                    override fun onSuccess(file: File?) {
                        CameraLogger.log.i("compress img file suc -> path: ${file?.path} & size: ${file?.length()}")
                        val rotateBitmap = ImageUtils.fileToBitmap(file, rotation, cameraId)
                        val base64Str = ImageUtils.bitmapToBase64(rotateBitmap)
                        // currentType is read here, at success time, so a type change during
                        // compression is reflected in the result.
                        val cameraData = CameraData(
                            imgPath = file?.path,
                            bitmap = rotateBitmap,
                            base64 = base64Str,
                            type = currentType
                        )

                        GlobalScope.launch(Dispatchers.Main) {
                            _liveCameraData.value = Resource.Success(cameraData)
                        }
                    }
                }).launch()
        }
    }
}
