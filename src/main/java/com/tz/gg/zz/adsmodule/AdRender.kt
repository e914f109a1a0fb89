package com.tz.gg.zz.adsmodule

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import java.util.concurrent.atomic.AtomicReference
import unnamed.AdLogs
import unnamed.AdStatus

/**
 * One ad of one source: loads its data (loadData), keeps the first loaded ad (adData), draws it
 * into the container it is bound to (handleLoadedAd / renderAdUI), and publishes each step it
 * reaches (liveStatus, liveState).
 */
abstract class AdRender<T>(context: Context, adMeta: AdMeta) {

    open val context: Context = context

    /** The meta the render was made for; analytics are reported under it. */
    private val ownMeta: AdMeta = adMeta

    open val adMeta: AdMeta
        get() = ownMeta

    open val aid: String
        get() = "${adMeta.positionName}[${adMeta.source}:${adMeta.placeCode}]@${Integer.toHexString(System.identityHashCode(this))}"

    /** How many ads one request asks the source for. */
    open val adCount: Int
        get() = 1

    /** The first loaded ad; null until the source answered. */
    val adData = AtomicReference<T?>()

    private val binding = AtomicReference<Any?>()

    /** The view binding of the drawn ad, for renders that keep one. */
    fun bindingHolder(): AtomicReference<Any?> = binding

    var container: AdContainer? = null
        private set

    var lifecycleOwner: LifecycleOwner? = null
        private set

    val isLifecycleDestroyed: Boolean
        get() = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED

    private val statusData = MutableLiveData<AdStatus>()

    private val stateData = MutableLiveData<AdState>()

    val liveStatus: LiveData<AdStatus>
        get() = statusData

    val liveState: LiveData<AdState>
        get() = stateData

    fun getState(): AdState = stateData.value ?: AdState.INITIALIZED

    fun createStatus(state: AdState): AdStatus = AdStatus(this, state)

    @JvmName("createStatusOf")
    fun AdState.createStatus(): AdStatus = createStatus(this)

    /**
     * Publishes the status on the main thread, in the order given. The render's own meta gets the
     * load and exposure times and the analytics report; a render made without a meta (NO_META)
     * reports nothing.
     */
    open fun dispatchStatus(status: AdStatus) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { dispatchStatus(status) }
            return
        }
        onStatusChanged(status)
        statusData.value = status
        stateData.value = status.state
        val meta = ownMeta
        if (meta !== AdMeta.NO_META) {
            when (status.state) {
                AdState.LOADED -> meta.timeUsage.markLoaded()
                AdState.EXPOSED -> meta.timeUsage.markExposed()
                else -> {}
            }
            AdLogs.analyse.analyseAdStatus(meta, status)
            if (status.state == AdState.EXPOSED) {
                AdLogs.analyse.onAdShown(meta)
            }
        }
    }

    /** Called before each status is published. */
    protected open fun onStatusChanged(status: AdStatus) {}

    /**
     * Binds the render to where its ad goes. An ad that already arrived is drawn at once;
     * otherwise it is drawn when it arrives.
     */
    open fun bindInto(bm: AdContainer?, owner: LifecycleOwner?) {
        container = bm
        lifecycleOwner = owner
        val data = adData.get()
        if (data != null) {
            handleLoadedAd(data)
        }
    }

    /** Asks the source for the ad. */
    abstract fun loadData()

    /** Draws the ad into the container; null when there is nowhere to draw it yet. */
    abstract fun renderAdUI(ad: T): View?

    /** Draws and registers a loaded ad. */
    abstract fun handleLoadedAd(adData: T)
}
