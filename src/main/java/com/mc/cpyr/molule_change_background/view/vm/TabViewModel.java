package com.mc.cpyr.molule_change_background.view.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.base.app.UI;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.molule_change_background.entity.ImageParamEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import unnamed.CameraLogger;
import unnamed.DensityUtils;
import unnamed.ImageArrResult;
import unnamed.ImgArr;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
    bv = {1, 0, 3},
    d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR\"\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\n0\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u001f\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\n0\u000e8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0014",
    d2 = {"Lcom/mc/cpyr/molule_change_background/view/vm/TabViewModel;", "Lcom/mc/cpyr/lib_common/base/BaseViewModel;", "Lcom/mc/cpyr/molule_change_background/http/ImageArrResult;", "imageArrResult", "", "key", "", "getImageListByType", "(Lcom/mc/cpyr/molule_change_background/http/ImageArrResult;Ljava/lang/String;)V", "Landroidx/lifecycle/MutableLiveData;", "", "Lcom/mc/cpyr/molule_change_background/entity/ImageParamEntity;", "_imageList", "Landroidx/lifecycle/MutableLiveData;", "Landroidx/lifecycle/LiveData;", "getImageList", "()Landroidx/lifecycle/LiveData;", "imageList", "<init>", "()V", "module_change_background_release"},
    k = 1,
    mv = {1, 1, 15},
    pn = "",
    xi = 0,
    xs = ""
)
public final class TabViewModel extends BaseViewModel {
   public final MutableLiveData<List<ImageParamEntity>> _imageList = new MutableLiveData<>();

   @NotNull
   public final LiveData<List<ImageParamEntity>> getImageList() {
      return this._imageList;
   }

   public final void getImageListByType(@NotNull ImageArrResult imageArrResult, @NotNull String key) {
      Intrinsics.checkNotNullParameter(imageArrResult, "imageArrResult");
      Intrinsics.checkNotNullParameter(key, "key");
      List list = new ArrayList();
      Iterable imgArr = imageArrResult.getImgArr();
      Map groups = new LinkedHashMap();
      Iterator iterator = imgArr.iterator();

      // Group the images by their type
      while(iterator.hasNext()) {
         Object element = iterator.next();
         ImgArr item = (ImgArr)element;
         Object typeSort = item.getTypeSort();
         Object group = groups.get(typeSort);
         if (group == null) {
            ArrayList newGroup = new ArrayList();
            groups.put(typeSort, newGroup);
            group = newGroup;
         }

         ((List)group).add(element);
      }

      // Two columns with 30dp spacing in total; the height keeps a 3:4 ratio
      int width = (UI.INSTANCE.getScreenWidth() - (int)DensityUtils.getPx(30.0F)) / 2;
      int height = width * 4 / 3;
      CameraLogger.INSTANCE.getLog().d("屏幕宽度 = " + Math.abs(UI.INSTANCE.getScreenWidth()) + ", 图片宽度 = " + width);
      List keyGroup = (List)groups.get(key);
      if (keyGroup != null) {
         Iterable sorted = CollectionsKt.sortedWith(keyGroup, new ImageSortComparator<>());
         if (sorted != null) {
            Iterator sortedIterator = sorted.iterator();

            while(sortedIterator.hasNext()) {
               ImgArr item = (ImgArr)sortedIterator.next();
               list.add(new ImageParamEntity(item.getTypeSort(), item.getImgSort(), item.getUrl(), item.getName(), item.getImgUseCount() + "人在使用", item.getImgLikeCount(), width, height));
            }
         }
      }

      this._imageList.postValue(list);
   }
}
