/*
 * Loads JPEG images from the shared media store and exposes their file paths as a LiveData list.
 * loadImages runs queryImages on the IO dispatcher and posts the result. On its first run it
 * registers a content observer that calls loadImages again on any media change, so the list
 * refreshes itself until onCleared unregisters it. Only _images is written; readers use images.
 */
package com.mc.cpyr.module_photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dn.vi.app.base.arch.mvvm.AbsAppViewModel
import unnamed.ListPhotoItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.registerObserver
import com.dn.vi.app.cm.log.VLog

class PhotoViewModel : AbsAppViewModel() {
    val _images = MutableLiveData<List<ListPhotoItem>>()
    val images: LiveData<List<ListPhotoItem>>
        get() = _images

    private var contentObserver: ContentObserver? = null


    /**
     * Turns a day, month and year into seconds since the epoch, the unit MediaStore uses for
     * DATE_ADDED; the default time zone applies, and a date that fails to parse gives 0.
     */
    private fun dateToTimestamp(day: Int, month: Int, year: Int): Long =
        SimpleDateFormat("dd.MM.yyyy").let { formatter ->
            TimeUnit.MILLISECONDS.toSeconds(formatter.parse("$day.$month.$year")?.time ?: 0)
        }

    fun loadImages() {
        viewModelScope.launch {
            _images.postValue(queryImages())

            // Reload the list whenever the media store changes
            if (contentObserver == null) {
                // Registered only once per view model; reloads triggered by this observer find it
                // non-null and just requery.
                contentObserver = app.contentResolver.registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                    loadImages()
                }
            }
        }
    }

    /**
     * Stops the media-store callbacks so a cleared view model no longer reloads.
     */
    override fun onCleared() {
        contentObserver?.let {
            app.contentResolver.unregisterContentObserver(it)
        }
    }

    suspend fun queryImages(): List<ListPhotoItem> {
        val mImages: MutableList<ListPhotoItem> = ArrayList<ListPhotoItem>()
        withContext(Dispatchers.IO) {
            val projection: Array<String> = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
            )
            // Bound in order to the two placeholders in the selection below: a fixed cutoff in
            // seconds for DATE_ADDED, and the JPEG MIME type.
            val args = arrayOf(
                dateToTimestamp(22, 10, 2008).toString(),
                "image/jpeg"
            )

            // Sorted newest first; if the query returns a null cursor the method returns an empty
            // list.
            app.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.ImageColumns.DATE_ADDED + " >= ?" +
                        " and " + MediaStore.Images.ImageColumns.MIME_TYPE + " = ?",
                args,
                MediaStore.Images.ImageColumns.DATE_ADDED + "  DESC"
            )?.use { cursor ->
                // Cache column indices.
                val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dateColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)
                val nameColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val pathColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

                VLog.d("Found ${cursor.count} images")

                // Iterate over all images
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateAdded = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val displayName = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    // Skip empty files
                    val sz = cursor.getString(sizeColumn)
                    // Size is read as text: rows with no size are kept, and rows whose size is
                    // zero are dropped.
                    if (sz != null && sz.toLong() == 0L) {
                        continue
                    }
                    val path = cursor.getString(pathColumn)
                    val image =
                        ListPhotoItem(path)
                    mImages += image
                    VLog.d("Added image: $image")
                    VLog.d("image size $sz")
                }
            }
        }
        // Counts only the kept rows, which can be fewer than the cursor count logged above when
        // zero-size files were skipped.
        VLog.d("found ${mImages.size} images")
        return mImages
    }
}
