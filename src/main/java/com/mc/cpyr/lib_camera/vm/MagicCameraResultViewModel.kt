/*
 * Turns a chosen face effect into a background FaceApiProxy request and publishes the returned
 * image string on resultLiveData. The proxy client is initialised when the ViewModel is built, so
 * it is ready before any request. reqChangePic picks a private helper by FaceType, and each helper
 * runs its call on Dispatchers.IO and posts the result for observers.
 */
package com.mc.cpyr.lib_camera.vm

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.txapi.FaceApiProxy
import kotlinx.coroutines.Dispatchers

class MagicCameraResultViewModel : BaseViewModel() {

    /**
     * 人脸处理的结果图片
     */
    val resultLiveData = MutableLiveData<String>()

    init {
        //初始化客户端
        FaceApiProxy.instance.initClient()
    }


    /**
     * 年龄变化
     */
    private fun changeAgePic(changeAge: Long, img: String) {
        launch(Dispatchers.IO) {
            val data = FaceApiProxy.instance.reqChangeAgePic(changeAge, img)
            // postValue is used because this runs on an IO thread, where setValue would throw.
            resultLiveData.postValue(data.resultImage)
        }
    }

    /**
     * 人脸融合
     */
    private fun faceFusion(img: String) {
        launch(Dispatchers.IO) {
            val data = FaceApiProxy.instance.reqFaceFusion(img)
            resultLiveData.postValue(data.image)
        }
    }

    /**
     * 照片卡通化
     */
    private fun reqCartoonPic(img: String) {
        launch(Dispatchers.IO) {
            val data = FaceApiProxy.instance.reqCartoonPic(img)
            resultLiveData.postValue(data.resultImage)
        }
    }

    /**
     * 性别转化
     */
    private fun reqSwapGender(gender: Long, img: String) {
        launch(Dispatchers.IO) {
            val data = FaceApiProxy.instance.reqSwapGenderPic(gender, img)
            resultLiveData.postValue(data.resultImage)
        }
    }

    /**
     * value is an age for AGE_CHANGE and BACK_CHILDHOOD, which share changeAgePic, and a gender
     * for SWAP_GENDER; CARTOON ignores it, and other types post nothing.
     */
    fun reqChangePic(type: FaceType, value: Long, img: String) {
        when (type) {
            FaceType.AGE_CHANGE -> changeAgePic(value, img)
            FaceType.CARTOON -> reqCartoonPic(img)
            FaceType.SWAP_GENDER -> reqSwapGender(value, img)
            FaceType.BACK_CHILDHOOD -> changeAgePic(value, img)
            else -> {}
        }
    }
}
