/*
 * Builds native ad views of the kind given by the AdRenderType passed at construction. createView
 * switches on that stored type to pick a view class. It then fills the new view with the ad data
 * through setData and returns it. A FULL, SIMPLE, BANNER or TIP type each gets its own view class,
 * and every other value gets DefaultNativeView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.vellafen.apilib.ad.entity.AdRenderType;
import com.vellafen.apilib.ad.widget.AbstractNativeView;
import com.vellafen.apilib.ad.widget.BannerNativeView;
import com.vellafen.apilib.ad.widget.DefaultNativeView;
import com.vellafen.apilib.ad.widget.FullNativeView;
import com.vellafen.apilib.ad.widget.SimpleNativeView;
import com.vellafen.apilib.ad.widget.TipNativeView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdViewFactory implements ViewFactory {
   public final AdRenderType renderType;

   /**
    * A null renderType is rejected here, before any view is built. The type then stays fixed for
    * the factory's whole life.
    */
   public NativeAdViewFactory(@NotNull AdRenderType renderType) {
      Intrinsics.checkNotNullParameter(renderType, "renderType");
      this.renderType = renderType;
   }

   @Override
   @Nullable
   public View createView(@NotNull Context context, @NotNull AdNativeData adNativeData) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(adNativeData, "adNativeData");
      AbstractNativeView nativeView;
      switch(this.renderType) {
         case FULL:
            nativeView = new FullNativeView(context, null, 0, 6, null);
            break;
         case SIMPLE:
            nativeView = new SimpleNativeView(context, null, 0, 6, null);
            break;
         case BANNER:
            nativeView = new BannerNativeView(context, null, 0, 6, null);
            break;
         case TIP:
            nativeView = new TipNativeView(context);
            break;
         // The default branch catches any render type not listed above. Every branch builds a
         // view, so the return value is never null even though it is declared Nullable.
         default:
            nativeView = new DefaultNativeView(context);
      }

      // Data is set only after the view is constructed, in every branch, so each view class
      // receives it through the same setData call.
      nativeView.setData(adNativeData);
      return nativeView;
   }
}
