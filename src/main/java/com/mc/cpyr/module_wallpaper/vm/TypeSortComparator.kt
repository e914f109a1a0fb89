package com.mc.cpyr.module_wallpaper.vm

import unnamed.ImgArr2

class TypeSortComparator : Comparator<ImgArr2> {
    override fun compare(o1: ImgArr2, o2: ImgArr2): Int {
        // Compares as Int, so typeSort 10 sorts after 9.
        return compareValues(
            o1.typeSort.toInt(),
            o2.typeSort.toInt(),
        )
    }
}
