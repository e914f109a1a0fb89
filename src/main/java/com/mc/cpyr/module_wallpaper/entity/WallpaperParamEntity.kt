package com.mc.cpyr.module_wallpaper.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One wallpaper handed to the detail page: the address of the wallpaper itself (its video, or
 * the image that is set), its name, and the picture shown while it loads.
 */
class WallpaperParamEntity(
    val imageUrl: String,
    val imageText: String,
    val previewUrl: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(imageText)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WallpaperParamEntity> {
        override fun createFromParcel(parcel: Parcel): WallpaperParamEntity = WallpaperParamEntity(parcel)

        override fun newArray(size: Int): Array<WallpaperParamEntity?> = arrayOfNulls(size)
    }
}
