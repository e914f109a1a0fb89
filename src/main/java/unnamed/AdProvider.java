/*
 * Provides the ad operations behind a routed provider: checking whether a named ad is cached,
 * queuing a cache load for it, and opening a session that shows an ad in a container. The cache
 * check and the load both read the shared config from the AdConfigManager singleton and resolve
 * the named entry with getAdData(name, 0). They then ask the AdCacheManager singleton whether that
 * entry is cached, and a load is queued on AdLoadManager only when it is not. Showing an ad does
 * not use the config. It wraps the item in a SessionAdLoad and returns that object as the session.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.vellafen.apiimpllib.ad.cache.AdCacheManager;
import com.vellafen.apiimpllib.ad.config.AdConfigManager;
import com.vellafen.apiimpllib.ad.load.AdLoadManager;
import com.vellafen.apiimpllib.ad.load.SessionAdLoad;
import com.vellafen.apilib.ad.api.IAdContainer;
import com.vellafen.apilib.ad.api.IAdSession;
import com.vellafen.apilib.ad.entity.AdConfig;
import com.vellafen.apilib.ad.entity.AdItem;
import com.vellafen.apilib.ad.entity.AdStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广告类
 */
@Route(path = "/api/sdk/ad")
public final class AdProvider implements IAd, IProvider {
    /**
     * Log tag used for every error and info message written by this class.
     */
    @NotNull
    public static final String TAG = "AdImp";
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Returns false when the config or the named entry is missing, logging an error for each case;
     * otherwise the result comes from the cache manager.
     */
    @Override
    public boolean hasCacheAd(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        AdConfigManager adConfigManager = AdConfigManager.Companion.getInstance();
        AdConfig adConfig = adConfigManager.getAdConfig();
        // Stays false on both error branches, so the caller cannot tell a missing config from a
        // missing entry.
        boolean hasCache = false;
        if (null == adConfig) {
            OpenApiLogger.INSTANCE.e(TAG, "hasCacheAd error: adConfig is null");
        } else {
            AdData adData = adConfig.getAdData(name, 0);
            if (null == adData) {
                OpenApiLogger.INSTANCE.e(TAG, "hasCacheAd error: adData is null");
            } else {
                AdCacheManager adCacheManager = AdCacheManager.Companion.getInstance();
                hasCache = adCacheManager.isCache(adData);
            }
        }
        return hasCache;
    }

    /**
     * Returns true only when a new CacheAdLoader was queued. It returns false for a missing
     * config, a missing entry, or an entry that is already cached. True means the load was queued,
     * not that it has finished.
     */
    @Override
    public boolean loadAd(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        boolean isLoad = false;
        AdConfigManager adConfigManager = AdConfigManager.Companion.getInstance();
        AdConfig adConfig = adConfigManager.getAdConfig();
        if (null == adConfig) {
            OpenApiLogger.INSTANCE.e(TAG, "loadAd error: adConfig is null");
        } else {
            AdData adData = adConfig.getAdData(name, 0);
            if (null == adData) {
                OpenApiLogger.INSTANCE.e(TAG, "loadAd error: adData is null");
            } else {
                AdCacheManager adCacheManager = AdCacheManager.Companion.getInstance();
                // Checking the cache first keeps an entry that is already cached from being queued
                // again; this case is logged at info level rather than error.
                if (adCacheManager.isCache(adData)) {
                    OpenApiLogger.INSTANCE.i(TAG, "loadAd error: name:" + name + " already cache");
                } else {
                    AdLoadManager adLoadManager = AdLoadManager.Companion.getInstance();
                    CacheAdLoader loader = new CacheAdLoader(adData);
                    adLoadManager.addLoad(loader);
                    isLoad = true;
                }
            }
        }
        return isLoad;
    }

    /**
     * Returns null when SessionAdLoad.load reports false; the callback, if one is given, first
     * receives an AdResult with LOAD_FAILED. On success, the same SessionAdLoad that received the
     * callback is returned as the IAdSession.
     */
    @Nullable
    @Override
    public <T> IAdSession showAd(@NotNull AdItem adItem, @NotNull IAdContainer<T> iAdContainer, @Nullable AdCallback callback) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        Intrinsics.checkNotNullParameter(iAdContainer, "iAdContainer");
        // The callback is handed to the session here as well as used on the failure path below.
        SessionAdLoad sessionAdLoad = new SessionAdLoad(adItem, callback);
        if (!sessionAdLoad.load(iAdContainer)) {
            OpenApiLogger.INSTANCE.e(TAG, "showAd error: 广告添加失败");
            if (null != callback) {
                callback.callback(new AdResult(adItem, AdStatus.LOAD_FAILED, "广告添加失败"));
            }
            return null;
        }
        return sessionAdLoad;
    }

    /**
     * Performs no setup beyond the null check on context.
     */
    @Override
    public void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

    }

    /**
     * Holds no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
