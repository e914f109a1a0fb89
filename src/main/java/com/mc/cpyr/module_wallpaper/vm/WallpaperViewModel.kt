/*
 * Holds wallpaper data for the UI: getWallpaperDataFromNet fetches a result on the IO dispatcher
 * into resultLiveData, and getTabTextListFromResult turns a result into tab titles in tabTextList.
 * Nothing here links the two, so tabs change only when a result is passed in.
 */
package com.mc.cpyr.module_wallpaper.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel
import unnamed.WallpaperImageArrResult
import com.mc.cpyr.module_wallpaper.http.repository.WallpaperDataRepository
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : BaseViewModel() {
    private val repository: WallpaperDataRepository by lazy { WallpaperDataRepository() }

    val resultLiveData: MutableLiveData<WallpaperImageArrResult> = MutableLiveData()

    private val _tabTextList = MutableLiveData<List<String>>()

    val tabTextList: LiveData<List<String>> get() = _tabTextList

    fun getTabTextListFromResult(imageArrResult: WallpaperImageArrResult) {
        val tabTextList = mutableListOf<String>()
        // 获取 imgArr 列表
        val imgArr = imageArrResult.imgArr
        // 去重（根据 type 字段）
        val distinctImgArr = imgArr.distinctBy { it.type } // 去重并保持原有顺序
        // 排序（根据 typeSort 字段）
        val sortedImgArr = distinctImgArr.sortedWith(TypeSortComparator())
        // 提取 type 字段的值
        for (imgArrItem in sortedImgArr) {
            tabTextList.add(imgArrItem.type)
        }
        // 更新 LiveData
        _tabTextList.postValue(tabTextList)
    }

    fun getWallpaperDataFromNet() {
        launch(Dispatchers.IO) {
            val w = repository.getWallpaperDataFromNet()
            // postValue is used because this runs off the main thread.
            resultLiveData.postValue(w)
        }
    }

}
