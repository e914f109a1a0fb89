package com.mc.cpyr.camera;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dn.vi.app.base.app.BaseAppDelegate;
import com.dn.vi.app.base.app.BaseApplication;
import com.mc.cpyr.camera.service.NotifyService;
import com.vellafen.platformlib.del.AppPlatformCoreDelegate;
import com.tz.gg.kits.app.DefaultAppDelegate;
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy;

import unnamed.ActivityLifecycleAdapter;
import unnamed.AppCommonFuncDirector;
import unnamed.AppCoreDelegate;
import unnamed.BaseContextInitializer;
import unnamed.DdKeyPreference;
import unnamed.DDParams;
import unnamed.MainPagerNavigator;
import unnamed.ProcessUtils;
import unnamed.RouterPaths;
import unnamed.WallpaperRes;
import unnamed.WidgetWorkScheduler;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u0000 \n2\u00020\u0001:\u0002\u000b\nB\u0007\u00a2\u0006\u0004\b\t\u0010\u0007J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\u0007\u00a8\u0006\f", d2 = {"Lcom/mc/cpyr/camera/App;", "Lcom/dn/vi/app/base/app/BaseApplication;", "Lcom/dn/vi/app/base/app/BaseAppDelegate;", "createAppDelegate", "()Lcom/dn/vi/app/base/app/BaseAppDelegate;", "", "initService", "()V", "onCreate", "<init>", "Companion", "AppDelegate", "app_appTestRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class App extends BaseApplication {

    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String TAG = "App";

    private final void startNotifyService() {
        try {
            NotifyService.Companion.startService(this, new Intent(this, NotifyService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NotNull
    public BaseAppDelegate createAppDelegate() {
        return new AppDelegate(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String currentProcessName = ProcessUtils.INSTANCE.getCurrentProcessName();
        if (!ProcessUtils.INSTANCE.isRemoteProcess(currentProcessName)) {
            long delay = 2;
            WidgetWorkScheduler.startUpdateWidgetWork(delay);
            startNotifyService();
            DeepLinkDispatchProxy.Companion.getInstance()
                    .register("lottery", RouterPaths.LOTTERY_MAIN)
                    .register("phrase", RouterPaths.PHRASE_MAIN);
        }
    }

    public static final class AppDelegate extends DefaultAppDelegate {

        public final Runnable startupTask = new AdCacheInitTask();

        public final class LifecycleCallbacks extends ActivityLifecycleAdapter {

            @Override
            public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }
        }

        @Override
        public void attachBaseContext(@Nullable Context context) {
            super.attachBaseContext(context);
            BaseContextInitializer.INSTANCE.init();
        }

        @Override
        @NotNull
        public AppCommonFuncDirector getAppCommonFuncDirector() {
            return new MainPagerNavigator();
        }

        @Override
        @NotNull
        public AppCoreDelegate getAppCoreDelegate() {
            return new AppPlatformCoreDelegate();
        }

        @Override
        @NotNull
        public String getLogPrefix() {
            return "RM";
        }

        @Override
        @NotNull
        public DDParams getDDParams() {
            return new DDParams(false, new WallpaperRes(R.drawable.wallpaper_preview, R.drawable.wallpaper_preview2), MainActivityProvider.INSTANCE, DDParams.DefaultLogSupplier.INSTANCE, false, new DdKeyPreference(getApp(), null, 2, null));
        }

        @Override
        public void onCreate() {
            super.onCreate();
            getApp().registerActivityLifecycleCallbacks(new LifecycleCallbacks());
            this.startupTask.run();
        }

        public AppDelegate(@NotNull Application application) {
            super(application);

        }
    }

    public static final class Companion {
    }
}
