/*
 * Orders image items in ascending order of their imgSort strings, read as integers.
 */
package com.mc.cpyr.molule_change_background.view.vm;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import unnamed.ImgArr;

// Orders image items by their numeric imgSort value
public final class ImageSortComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      // Each item must be an ImgArr with a numeric imgSort, otherwise the cast or parseInt throws.
      return ComparisonsKt.compareValues(Integer.parseInt(((ImgArr)a).getImgSort()), Integer.parseInt(((ImgArr)b).getImgSort()));
   }
}
