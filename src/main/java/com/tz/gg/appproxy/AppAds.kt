/*
 * AppAds turns an ad position into an AdMeta, uses ARouter to find an AdComponent loader from the
 * meta's source, and passes the resulting AdRender or an AdLoadFailure to the caller's callback.
 * It takes one of two paths. When the waterfall SDK class is present, it builds a WaterFallMeta
 * and loads it directly. Otherwise it asks AppProxy.adConfig for a session and hands the request
 * to that session. The state it shares is AppProxy's configs and a settable interceptor factory.
 */
package com.tz.gg.appproxy

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AdLoadInterceptor
import unnamed.AdAnalytics
import unnamed.AdFiller
import unnamed.AdLogs
import unnamed.AdPositionResolver as AdConfigWrap
import com.tz.gg.pipe.AdAgentNoFound
import com.tz.gg.pipe.AdContainer
import unnamed.AdLoadFailure
import com.tz.gg.pipe.AdMeta
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.adsmodule.AdComponent
import com.tz.gg.zz.adsmodule.AdRender
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

object AppAds : AdFiller{
    init {
        // This runs once, on first access to the object, so the analytics agent is wired before
        // any load.
        AdLogs.analyse.agent = AdAnalytics.INSTANCE
    }

    private var _adLoadInterceptorFactory : AdLoadInterceptor.Factory? = null

    @JvmStatic
    fun getAdLoadInterceptorFactory() : AdLoadInterceptor.Factory? = _adLoadInterceptorFactory

    @JvmStatic
    fun setAdLoadInterceptorFactory(factory : AdLoadInterceptor.Factory) {
        _adLoadInterceptorFactory = factory
    }

    // true when the waterfall ad SDK is on the classpath
    val isWaterFallSdk : Boolean by lazy {
        var clz : Class<*>? = null
        // Thanks to lazy, the class lookup happens only once; any exception leaves clz null, so
        // the flag becomes false.
        try {
            clz = Class.forName("com.vimedia.ad.common.ADRender")
        }catch (e : Exception){}
        clz != null
    }

    /**
     * A null config becomes an AdsException with code 1, so subscribers get onError instead of an
     * empty stream.
     */
    fun adConfigRx() : Observable<AdConfigWrap>{
        val config = AppProxy.adConfig
        return if(config != null){
            Observable.just(config)
        }else{
            Observable.error(AdsException(1,"ad config is null"))
        }
    }

    fun findApiMeta(position: String) : AdMeta? {
        return AppProxy.xyxConfig?.find(position)
    }

    internal fun findLoader(meta : AdMeta) : AdComponent? {
        // The route is "/adcomp/ads/" plus the meta's source, so a source of "x" gives
        // "/adcomp/ads/x"; the as? cast yields null when navigation returns no AdComponent.
        return ARouter.getInstance().build("/adcomp/ads/" + meta.source).navigation() as? AdComponent
    }
    internal fun findPositionMeta(position: String): AdMeta? {
        // In waterfall mode the config is not consulted, and each call gets a new WaterFallMeta.
        if (isWaterFallSdk) {
            return WaterFallMeta(position)
        }
        return AppProxy.adConfig?.find(position).also {
            AppProxy.log.i("find meta [$position], $it")
        }
    }


    class LoadMetaMapper(val context: Context) : io.reactivex.rxjava3.functions.Function<AdMeta, io.reactivex.rxjava3.core.ObservableSource<out AdRender<*>>>{
        override fun apply(meta: AdMeta): io.reactivex.rxjava3.core.ObservableSource<out AdRender<*>> {
            // A missing loader becomes an AdAgentNoFound error, which fails the surrounding
            // flatMap.
            return loadMetaIfFound(context,meta) ?: Observable.error(AdAgentNoFound(1, "loader no found"))
        }

    }

    /**
     * This returns false when no factory or interceptor is set, and also when loadInto yields
     * null.
     */
    fun isAdInterceptor(
        name: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        notifier: AdLoadInterceptor.AdStatusNotifier
    ): Boolean = getAdLoadInterceptorFactory()?.adLoadInterceptor?.loadInto(
        position = name,
        context = context,
        container = container,
        lifecycleOwner = lifecycleOwner,
        loadResult = notifier
    ) ?: false


    fun loadInto(position: String, context: Context, container: AdContainer?, lifecycleOwner: LifecycleOwner?, block: (AdRender<*>) -> Unit) {
        loadInto(position,context,AdFiller.RequestOption(container,lifecycleOwner),block)
    }

    fun loadMetaIfFound(context: Context, meta : AdMeta) : Observable<AdRender<*>>? {
        return findLoader(meta)?.loadAd(context, meta)
    }

    private fun loadSingleInto(name: String, context: Context, container: AdContainer?, lifecycleOwner: LifecycleOwner?, block: (AdRender<*>) -> Unit){
        // If the config or findRx is null, nothing is subscribed and the block is never called;
        // renders are switched to the main thread before binding.
        AppProxy.adConfig?.findRx(name)?.flatMap(LoadMetaMapper(context))?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy {render ->
            render.bindInto(container, lifecycleOwner)
            block.invoke(render)
        }
    }

    override fun loadInto(position: String, context: Context, reqOpt: AdFiller.RequestOption, block: (AdRender<*>) -> Unit) {
        if(isWaterFallSdk){
            // The !! holds because findPositionMeta always returns a WaterFallMeta while
            // isWaterFallSdk is true.
            val meta = findPositionMeta(position)!!
            // Style and template are set on the meta before loading, so the loader receives them.
            meta.adStyle = reqOpt.adStyle
            meta.adTemplate = reqOpt.templateFactory?.apply(meta)
            val loaded = loadMetaIfFound(context, meta)
            if(loaded != null){
                // There is no observeOn here, so both callbacks run on whatever thread the loader
                // emits on.
                loaded.subscribeBy(
                    onError = {
                        AppProxy.log.printErrStackTrace(it,"load ad error")
                        block.invoke(AdLoadFailure(context, meta, meta.positionName, it.message ?: ""))
                    },
                    onNext = { render ->
                        render.bindInto(reqOpt.container, reqOpt.lifecycleOwner)
                        block.invoke(render)
                    })
            }else{
                block.invoke(AdLoadFailure(context, meta, meta.positionName, "no load found"))
            }
        }else{
            // If adConfig or the session stream is null, the elvis branch reports a failure with
            // AdSession.NO_META and an empty message.
            AppProxy.adConfig?.findSession(position)?.subscribeBy(
                onError = {
                    AppProxy.log.printErrStackTrace(it,"load ad session error")
                    block.invoke(AdLoadFailure(context, AdSession.NO_META, position, ""))
                },
                onNext = {
                    it.loadInto(position, context, reqOpt, block)
                })?: block.invoke(AdLoadFailure(context, AdSession.NO_META, position, ""))


        }

    }

    // placeholder meta used when ads come from the waterfall SDK
    class WaterFallMeta(position: String) : AdMeta(7, "", "", position, "water"){
        init {
            positionName = position
        }
    }
}
