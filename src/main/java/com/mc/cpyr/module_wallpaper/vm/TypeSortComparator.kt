/*
 * Orders image entries ascending by typeSort as an Int; a stable sort keeps input order on ties.
 */
package com.mc.cpyr.module_wallpaper.vm

import unnamed.WallpaperImgArr

class TypeSortComparator : Comparator<WallpaperImgArr> {
    override fun compare(o1: WallpaperImgArr, o2: WallpaperImgArr): Int {
        return compareValues(
            o1.typeSort.toInt(),
            o2.typeSort.toInt(),
        )
    }
}
