/*
 * Reads JPEG images from the device media store, drops very small files, and publishes them both
 * as a flat list and grouped by parent directory. loadImages runs queryImages and posts the flat
 * list. While reading, queryImages calls splitFolder, which posts the folder grouping. An observer
 * registered on the first load reruns everything when the media store changes, and onCleared
 * unregisters it.
 */
package com.mc.cpyr.molule_change_background.view.vm

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.molule_change_background.entity.FolderEntity
import unnamed.ListPhotoEntity
import unnamed.AppContext
import unnamed.registerObserver
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : BaseViewModel() {

    /**
     * Updated with postValue, so results may come from a background thread; images is the
     * read-only view.
     */
    val _images = MutableLiveData<List<ListPhotoEntity>>()
    val images: LiveData<List<ListPhotoEntity>> get() = _images

    val folderList = MutableLiveData<List<FolderEntity>>()

    /**
     * Parses day.month.year with the dd.MM.yyyy pattern and turns milliseconds into seconds, the
     * unit DATE_ADDED uses; a null parse gives 0.
     */
    private fun dateToTimestamp(day: Int, month: Int, year: Int): Long =
        SimpleDateFormat("dd.MM.yyyy").let { formatter ->
            TimeUnit.MILLISECONDS.toSeconds(formatter.parse("$day.$month.$year")?.time ?: 0)
        }

    /**
     * Does a linear search by name and returns the matching entry, so images pile up in it. With
     * no match it appends a new entry, which keeps one entry per name.
     */
    private fun getFolder(path:String,list:MutableList<FolderEntity>):FolderEntity{
        if(list.isNotEmpty()){
            for (item in list){
                if(path == item.name){
                    return item
                }
            }
        }
        val item = FolderEntity(path)
        list.add(item)
        return item
    }

    /**
     * Returns the parent directory name. For example, /storage/emulated/0/DCIM/a.jpg splits into
     * six parts, the first empty, and yields DCIM. A null or empty path, or one with no separator,
     * yields an empty string.
     */
    private fun getFolderName(path: String?): String {
        if (path.isNullOrEmpty())
            return ""
        val list = path.split(File.separator)
        if (list.size < 2)
            return ""
        return list[list.size - 2]
    }


    private fun queryImages(): MutableList<ListPhotoEntity>{
        val listAllDir: MutableList<ListPhotoEntity> = ArrayList()
        //这条语句用于将媒体库的默认排序规则按时间降序排列
        val mSortOrder = MediaStore.Images.Media.DATE_ADDED + "  DESC";
        val mProjection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE
        )
        // Selection arguments are a fixed cutoff in seconds and the JPEG mime type, so only JPEGs
        // added on or after that cutoff come back, newest first.
        val imageArr = arrayOf((dateToTimestamp(22,10,2008)).toString(),"image/jpeg")
        val mQuery = AppContext.app.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            mProjection, "date_added >= ? and mime_type = ?", imageArr,
            mSortOrder
        ) ?: return listAllDir
        mQuery.use { cursor ->
            val id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            while (cursor.moveToNext()) {
                val imageId = cursor.getLong(id)
                val mCurrentMillis = TimeUnit.SECONDS.toMillis(cursor.getLong(dateAddedColumn))
                val mDate = Date(mCurrentMillis)
                val mDisplayImageName = cursor.getString(displayNameColumn)
                val imageUri =
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)

                //跳过小于 1000 字节的图片
                if ((cursor.getString(sizeColumn)?.toLong() ?: 0L) < 1000){
                    // A null size counts as 0, so those rows are skipped too.
                    continue
                }
                val addImg = ListPhotoEntity(
                    cursor.getString(dataColumn)
                )
                listAllDir.add(addImg)
            }
            //对文件进行处理（归类文件夹和内容）
            if (listAllDir.size > 0) {
                // Posts the folder grouping as a side effect; when no image passes the filters,
                // folderList keeps its old value.
                splitFolder(listAllDir)
            }
        }
        return listAllDir
    }

    private fun splitFolder(
        listAll: List<ListPhotoEntity>
    ): List<FolderEntity> {
        //重组数据
        val listFold: MutableList<FolderEntity> = ArrayList()
        // The entry holding all images is added first, so it stays at index 0 ahead of the
        // per-directory entries that getFolder appends.
        listFold.add(FolderEntity("全部图片",listAll))
        listAll.forEach {
            val name = getFolderName(it.imagePath)
            // Images whose parent directory can't be found appear only in the first entry.
            if (name.isNotEmpty()) {
                getFolder(name, listFold).addImage(it)
            }
        }
        folderList.postValue(listFold)
        return listFold
    }

    private var contentObserver:ContentObserver? = null
    /**
     * Queries on the calling thread and posts the result. The observer is registered only once;
     * its callback calls loadImages again, which re-posts both lists without registering another
     * observer.
     */
    fun loadImages() {
        _images.postValue(queryImages())
        if(contentObserver == null) {
            contentObserver = AppContext.app.contentResolver.registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                loadImages()
            }
        }
    }

    /**
     * Unregisters the observer so media changes stop triggering reloads once the view model is
     * cleared.
     */
    override fun onCleared() {
        contentObserver?.let {
            AppContext.app.contentResolver.unregisterContentObserver(it)
        }
    }
}
