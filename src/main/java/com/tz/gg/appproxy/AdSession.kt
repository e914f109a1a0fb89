/*
 * Fills an ad container for one positioned ad: each request is first gated by a delay policy and a
 * display-count policy, then served through one reusable delegate render. On the main thread,
 * innerLoadInto configures and binds the delegate, and ActualRenderLoader picks an agent's meta,
 * loads it and hands each emitted render to the delegate. The delegate forwards the inner render's
 * statuses only when they move forward. An error before exposure sends control back to the loader
 * for another agent, up to a peek cap. An exposure observer writes each shown ad back into both
 * policies, which the next loadInto consults.
 */
package com.tz.gg.appproxy

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import unnamed.AdConfig
import unnamed.AdPositionResolver as AdConfigWrap
import com.tz.gg.pipe.AdAgentNoFound
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import unnamed.AdFiller
import unnamed.AdLayoutType
import unnamed.AdStatus
import unnamed.LifecycleCallback
import unnamed.LifecycleExtensionsKt
import unnamed.NoneAdRender
import unnamed.observeForeverSafe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import androidx.core.util.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean

class AdSession(
    private val adConfigWrap: AdConfigWrap,
    private val adp: AdConfig.PositionedAd,
    private val limitCount: Int,
) : AdFiller {

    /**
     * Read by loadInto through shouldDisplay; recordExposedState writes the display time into it.
     */
    private val delay = DelayPolicy(adp)

    /**
     * Read by loadInto through shouldDisplay; recordExposedState raises its display count.
     */
    private val limit = LimitPolicy(adp)

    private fun innerLoadInto(
        position: String,
        context: Context,
        reqOpt: AdFiller.RequestOption,
        block: (AdRender<*>) -> Unit,
    ) {
        // The delegate is created once and reused by later loads. renderLoader becomes its error
        // consumer, so a failed render leads to a fresh selection.
        if (!this::delegate.isInitialized) {
            delegate = AdRenderDelegate(
                context, NO_META,
                renderLoader
            )
        } else {
            // A new load's statuses start again from INITIALIZED, past the earlier load's gear.
            delegate.gearStatus = delegate.createStatus(AdState.INITIALIZED)
        }

        delegate.reqOptAdStyle  = reqOpt.adStyle
        delegate.adTemplate  = reqOpt.templateFactory

        // Forwards to the current inner render. On the first load there is none yet, so nothing
        // happens.
        delegate.loadData()

        val locOwner = reqOpt.lifecycleOwner
        delegate.bindInto(reqOpt.container, locOwner)

        // Records at most one exposure per load, then unregisters itself.
        val exposeObs = object : Observer<AdStatus> {
            // The status already held when this load starts belongs to an earlier load.
            private val stale: AdStatus? = delegate.liveStatus.value

            override fun onChanged(rn: AdStatus) {
                // LiveData hands a new observer the current value at once. The identity check
                // against stale skips it, so an EXPOSED status left over from the earlier load is
                // not counted again.
                if (rn != null && rn !== stale && rn.state.isAtLeast(AdState.EXPOSED)) {
                    recordExposedState()
                    delegate.liveStatus.removeObserver(this)
                }
            }
        }
        // Without this, a reused delegate would keep the earlier load's observer and could record
        // one exposure twice.
        lastExposeObs?.let { delegate.liveStatus.removeObserver(it) }
        lastExposeObs = exposeObs
        locOwner?.let {
            delegate.liveStatus.observeForeverSafe(
                it,
                exposeObs
            )
        }
            ?: delegate.liveStatus.observeForever(exposeObs)

        // Starts the first selection. It must come after the delegate is assigned, because the
        // loader reads delegate.context.
        renderLoader.accept(null)

        // The caller gets the delegate at once, before any render has loaded; later renders are
        // swapped in behind it.
        block(delegate)
    }

    private lateinit var delegate: AdRenderDelegate

    private var lastExposeObs: Observer<AdStatus>? = null

    /**
     * Stands in for whichever agent render is current, re-emits its statuses and asks for another
     * agent when it fails.
     */
    class AdRenderDelegate(
        context: Context,
        adMeta: AdMeta,
        private val onErrorConsumer: Consumer<Any>,
        private val peekLimit: Int = 5
    ) : AdRender<Any>(context, adMeta) {

        fun changeRender(render: AdRender<*>) {
            updateRender(render)
        }

        /**
         * Falls back to NO_META while no inner render is set.
         */
        override val adMeta: AdMeta
            get() = render?.adMeta ?: NO_META

        override val aid: String
            get() = "delegate:${render?.aid}"

        @AdLayoutType
        var reqOptAdStyle: Int = 1

        var adTemplate: AdFiller.TemplateFactory?  = null

        private var peekCount = 0

        /**
         * The gear only moves forward or stays. Example: with gear LOADED, a PREPARE status leaves
         * it unchanged, while EXPOSED advances it.
         */
        override fun onStatusChanged(status: AdStatus) {

            if (status.state.isAtLeast(gearStatus.state)) {
                gearStatus = status
            }
        }

        override fun renderAdUI(ad: Any): View? {
            return null
        }

        /**
         * The argument is ignored. The inner render's own loaded data, if present, is passed back
         * to that render.
         */
        override fun handleLoadedAd(adData: Any) {
            @Suppress("UNCHECKED_CAST")
            val newRender = render as? AdRender<Any>
            if (newRender != null) {
                newRender.adData.get()?.let {
                    newRender.handleLoadedAd(it)
                }
            }

        }

        override fun loadData() {
            render?.loadData()
        }

        private fun peekNextOnError(rn: AdStatus) {
            performNextPeek(rn.ad)
        }

        var render: AdRender<*>? = null
            private set

        /**
         * Highest state seen so far; dispatchStatus compares against it.
         */
        internal var gearStatus: AdStatus = createStatus(AdState.INITIALIZED)

        private val renderStatusObserver = object : Observer<AdStatus> {

            // This flag is shared by every inner render and never reset. Once any of them reaches
            // EXPOSED, later errors no longer trigger a peek.
            var exposed = false

            override fun onChanged(rn: AdStatus) {
                rn?.apply {
                    if (state.isAtLeast(AdState.EXPOSED) && !exposed) {
                        exposed = true
                    }

                    when (state) {
                        AdState.INITIALIZED -> {
                            dispatchStatus(
                                createStatus(
                                    AdState.INITIALIZED
                                )
                            )
                        }

                        // ERROR is re-emitted first. Then, only before exposure, the next agent is
                        // tried.
                        AdState.ERROR -> {
                            dispatchStatus(createStatus(AdState.ERROR))
                            if (!exposed) {
                                peekNextOnError(this)
                            } else {
                                AppProxy.log.i(
                                    "ad session exposed. ignore peek new on error . c: $peekCount"
                                )
                            }
                        }

                        AdState.PREPARE -> {
                            dispatchStatus(
                                createStatus(
                                    AdState.PREPARE
                                )
                            )
                        }

                        AdState.LOADED -> {
                            dispatchStatus(
                                createStatus(
                                    AdState.LOADED
                                )
                            )
                        }

                        AdState.ATTACH -> {
                            dispatchStatus(
                                createStatus(
                                    AdState.ATTACH
                                )
                            )
                        }

                        AdState.EXPOSED -> {
                            dispatchStatus(
                                createStatus(
                                    AdState.EXPOSED
                                )
                            )
                        }

                        AdState.CLICKED -> {
                            dispatchStatus(
                                createStatus(
                                    AdState.CLICKED
                                )
                            )
                        }

                        AdState.CLOSED -> {
                            dispatchStatus(
                                createStatus(
                                    AdState.CLOSED
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

        // only statuses beyond the current one are forwarded
        override fun dispatchStatus(status: AdStatus) {
            // Strictly greater, so repeats and backward steps are dropped. Example: with gear
            // LOADED, ATTACH passes but LOADED and PREPARE do not.
            if (status.state > this.gearStatus.state) {
                super.dispatchStatus(status)
            }
        }

        private val destroy = AtomicBoolean(false)

        /**
         * Asks the error consumer for another render, counting each attempt.
         */
        fun performNextPeek(obj: Any?) {

            val nextCount = peekCount + 1
            // A peekLimit of zero or less means no cap. Example: with limit 5 and peekCount 5,
            // nextCount 6 ends the session with ERROR.
            if (peekLimit > 0 && nextCount > peekLimit) {
                AppProxy.log.w("ad session peek count out of range. c: $nextCount, l: $peekLimit")
                // This goes through the base dispatch, skipping this class's gear check.
                super@AdRenderDelegate.dispatchStatus(createStatus(AdState.ERROR))
                return
            }

            // After the bound owner is destroyed, no further agent is requested. The cap is
            // checked before this.
            if (destroy.get()) {
                AppProxy.log.i("ad session destroyed. ignore next load")
                return
            }

            peekCount = nextCount
            onErrorConsumer.accept(obj)
        }

        override fun bindInto(bm: AdContainer?, owner: LifecycleOwner?) {

            // Captured before the base bind so that a change of container can be detected and the
            // inner render rebound.
            val oldView = container
            super.bindInto(bm, owner)

            if (oldView != bm) {
                val rn = render
                if (rn != null) {
                    bindWithContainers(rn)
                }
            }

            // Passes any data the inner render already has to it while the delegate itself holds
            // none.
            if (adData.get() == null) {
                handleLoadedAd(this)
            }

            owner?.lifecycle?.let {
                // Removed first so that repeated binds to the same owner keep a single
                // registration.
                LifecycleExtensionsKt.removeObscureObserver(it, lifecyclePolicy)
                LifecycleExtensionsKt.addObserver(it, lifecyclePolicy)
            }
        }

        private val lifecyclePolicy = object : LifecycleCallback {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Only ever set once; nothing in this class clears it.
                        destroy.compareAndSet(false, true)
                    }

                    else -> {}
                }
            }
        }

        private fun bindWithContainers(render: AdRender<*>) {
            render.bindInto(container, lifecycleOwner)
        }

        private fun updateRender(render: AdRender<*>?) {

            // Setting the same render again does nothing, so observers are not moved twice.
            if (this.render != render) {
                val old = this.render
                this.render = render

                onRenderChanged(
                    render,
                    old
                )
            }
        }

        fun onRenderChanged(newRender: AdRender<*>?, old: AdRender<*>?) {

            if (old != null) {
                // The old render's statuses stop reaching the delegate before the new render is
                // observed.
                old.liveStatus?.removeObserver(renderStatusObserver)
            }
            if (newRender != null) {
                // observeForever delivers the new render's current status at once, so the delegate
                // catches up with it immediately.
                newRender.liveStatus?.observeForever(renderStatusObserver)
            }

            if (newRender != null) {
                bindWithContainers(newRender)
            }
        }
    }

    private fun select(): AdMeta? {

        // Returns null when no meta exists for the peeked agent at this position, which the loader
        // treats as error code 1.
        val agent = agentPeek.peek()
        AppProxy.log.d("session expect use $agent")

        return adConfigWrap.`getMetaByAgent$proxy_release`(agent, adp)
    }

    private val renderLoader by lazy {
        ActualRenderLoader()
    }

    private val agentPeek by lazy {
        adConfigWrap.`createAgentPeek$proxy_release`(adp)
    }

    /**
     * Each call runs one selection-and-load attempt. It is reached both from innerLoadInto and
     * from the delegate after a failure.
     */
    inner class ActualRenderLoader : Consumer<Any> {

        private val context: Context
            get() = delegate.context

        private fun preloadError(e: Exception) {
            if (e is AdsException) {
                AppProxy.log.w(e.message)
            } else {
                AppProxy.log.printErrStackTrace(e, "ad session perload error.")
            }
            // A failed attempt counts as a peek, so a run of failures stops at the delegate's cap.
            delegate.performNextPeek(null)
        }

        override fun accept(obj: Any?) {

            val dm = select()

            if (dm == null) {
                preloadError(
                    AdAgentNoFound(
                        1,
                        "ad session meta no found. ${delegate.aid}"
                    )
                )
                return
            }

            // The request's style overrides whatever style the meta held.
            dm.adStyle = delegate.reqOptAdStyle

            // A template is built only for style 100. If the factory throws, the error is logged
            // and the meta keeps its previous template.
            if (dm.adStyle == 100) {
                try {
                    dm.adTemplate = delegate.adTemplate?.apply(dm)
                } catch (e: Exception) {
                    AppProxy.log.printErrStackTrace(e, "get ad template error")
                }
            }

            // A null result means no loader exists for this meta, which is reported as error code
            // 2.
            val loadOb = AppAds.loadMetaIfFound(context, dm)

            if (loadOb == null) {
                preloadError(
                    AdAgentNoFound(
                        2,
                        "ad session loader no found. ${delegate.aid}"
                    )
                )
                return
            }

            // Every emitted render replaces the delegate's current one.
            loadOb
                .subscribeBy(
                    onNext = {
                        delegate.changeRender(it)
                    }
                )
        }
    }

    private fun recordExposedState() {
        // These two updates are what the policies' shouldDisplay reads on the next request.
        delay.displayTime = System.currentTimeMillis()
        limit.incrementDisplayTimes()

        AppProxy.log.i("ad session [" + delegate.aid + "] state saved.")
    }

    fun loadInto(
        position: String,
        context: Context,
        bm: AdContainer?, owner: LifecycleOwner?,
        block: (AdRender<*>) -> Unit,
    ) {
        // Wraps the container and owner into a RequestOption and delegates to the override below.
        loadInto(
            position,
            context,
            AdFiller.RequestOption(
                bm,
                owner
            ),
            block
        )
    }

    override fun loadInto(
        position: String,
        context: Context,
        reqOpt: AdFiller.RequestOption,
        block: (AdRender<*>) -> Unit
    ) {

        // Both policy checks must pass. If either is false, the reason is logged with both values.
        Single.zip(
            delay.shouldDisplay(), limit.shouldDisplay()
        ) { d, l ->

            if (!d || !l) {
                AppProxy.log
                    .i("the 'delay' or 'limits' has not yet. [$position] d: $d, l: $l")
            }
            d && l

        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                if (it) {
                    innerLoadInto(position, context, reqOpt, block)
                } else {
                    val msg = "the policy not yet. [$position]"
                    AppProxy.log.i(msg)
                    // A refused request still calls block, with a render that carries the refusal
                    // message.
                    block(
                        NoneAdRender(context, NO_META, position, msg)
                    )
                }
            })
    }

    companion object {
        /**
         * Used as the delegate's meta until an inner render supplies one.
         */
        val NO_META: AdMeta = AdMeta.NO_META
    }
}
