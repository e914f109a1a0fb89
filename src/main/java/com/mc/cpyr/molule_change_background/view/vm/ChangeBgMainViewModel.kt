package com.mc.cpyr.molule_change_background.view.vm

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.molule_change_background.http.repository.ImageDataRepository
import kotlinx.coroutines.Dispatchers
import unnamed.ImageArrResult

/**
 * The templates of every tab, asked once for the whole page; each tab picks its own from them.
 * A failed request leaves the result alone and raises the network error.
 */
class ChangeBgMainViewModel : BaseViewModel() {
    private val repository: ImageDataRepository by lazy { ImageDataRepository() }

    val resultLiveData: MutableLiveData<ImageArrResult> = MutableLiveData()

    val netErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getImageDataFromNet() {
        launch(Dispatchers.IO) {
            try {
                resultLiveData.postValue(repository.getImageDataFromNet())
                netErrorLiveData.postValue(false)
            } catch (e: Exception) {
                netErrorLiveData.postValue(true)
            }
        }
    }

    /**
     * One tab per typeSort, in typeSort order, titled with that group's type.
     */
    fun getTabs(result: ImageArrResult): List<Pair<String, String>> =
        result.imgArr.distinctBy { it.typeSort }
            .sortedBy { it.typeSort.toIntOrNull() ?: 0 }
            .map { it.typeSort to it.type }
}
