/*
 * Ad component registered under a router path that initialises the GDT SDK on the first load, then
 * picks a renderer from the ad meta's type and style, starts its data load and emits it as a
 * one-item Observable. init must run with a non-null context before loadAd, so that app is set
 * when the SDK is initialised. appId is shared state: while it is empty, initialisation is
 * attempted, and once it is set, later loads skip it.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qq.e.comm.managers.GDTADManager;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(
   path = "/adcomp/ads/2"
)
public final class GdtAdComponent implements AdComponent {

   public Context app;
   /**
    * Its emptiness is what gates SDK initialisation, and it is only assigned inside that guarded
    * block.
    */
   public String appId = "";

   // Initializes the GDT SDK once, falling back to a default app id when the ad meta has none.
   private final void initGdtSdk(AdMeta adMeta) {
      if (this.appId.length() == 0) {
         String configuredAppId = adMeta.getAppId();
         // An empty configured id is treated the same as a missing one, so both reach the
         // placeholder below.
         if (configuredAppId == null || configuredAppId.length() == 0) {
            configuredAppId = null;
         }

         if (configuredAppId == null) {
            configuredAppId = "YOUR_GDT_APP_ID";
         }

         this.appId = configuredAppId;
         GDTADManager manager = GDTADManager.getInstance();
         Context context = this.app;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
         }

         manager.initWith(context, this.appId);
         AdLogs.INSTANCE.getGdtLog().i("GDT init! " + this.appId);
         AdsSdkReporter.INSTANCE.stDInitAdsdk("gdt");
      }

   }

   @Override
   @NotNull
   public AdSp source() {
      // Reports this component as ad source 2, the same number as its route path.
      return AdSp.Companion.from(2);
   }

   @Override
   @NotNull
   public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(adMeta, "adMeta");
      this.initGdtSdk(adMeta);
      AdRender<?> render;
      String type = adMeta.getType();
      // A Java switch on a String throws NullPointerException if the type is null.
      switch (type) {
         case "nativeSplash":
            render = new GdtSplashAdRender(context, adMeta);
            break;
         case "splash":
            render = new GdtStandardSplashAdRender(context, adMeta);
            break;
         case "video":
            render = new GdtVideoAdRender(context, adMeta);
            break;
         // The SDK was already initialised above, so a failure render carrying that reason is
         // returned instead of a real ad.
         case "initOnly":
            render = new AdLoadFailure(context, adMeta, "", "init sdk only");
            break;
         default:
            // Unmatched types choose by style: 2 gives the second native renderer, 100 with a
            // template gives the unified renderer, and anything else, including 100 without a
            // template, gives the default native renderer.
            if (adMeta.getAdStyle() == 2) {
               render = new GdtNativeAdRender2(context, adMeta);
            } else if (adMeta.getAdStyle() == 100 && adMeta.getAdTemplate() != null) {
               render = new NativeUnifiedAdRender(context, adMeta);
            } else {
               render = new GdtNativeAdRender(context, adMeta);
            }
            break;
      }

      // Loading starts eagerly, before any subscriber exists, and that same render instance is
      // emitted once.
      render.loadData();
      Observable<AdRender<?>> observable = Observable.just(render);
      Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(render)");
      return observable;
   }

   @Override
   public void init(@Nullable Context context) {
      if (context != null) {
         // Stores the application context rather than the one passed in; a null context leaves app
         // unset.
         Context applicationContext = context.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
         this.app = applicationContext;
         AdLogs.INSTANCE.getGdtLog().i("GDT component created");
      }

   }
}
