package com.tz.gg.zz.adsmodule;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tz.gg.pipe.AdMeta;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * The loader of one ad source, found through ARouter at "/adcomp/ads/<source>".
 */
public interface AdComponent extends IProvider {
    @NotNull
    AdSp source();

    @NotNull
    Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta);
}
