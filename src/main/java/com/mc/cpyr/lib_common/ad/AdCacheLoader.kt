/*
 * Shows ads by position and keeps a local record of rewarded video plays. showAd either hands back
 * a DebugRender when the remote audit flag is on, or runs two steps in order: on an
 * AppCompatActivity with a video position it first waits until a shared loading dialog is shown,
 * then load fetches the ad through AppAds and passes the render to the caller. The render's status
 * stream and the registered analytics listener both dismiss the dialog and time video plays
 * through the shared time field. Plays longer than eight seconds are appended to an
 * AdHistoryEntity that is cached in memory after its first database read and saved back on each
 * change.
 */
package com.mc.cpyr.lib_common.ad

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.repo.kv.KvLite
import com.mc.cpyr.lib_common.dialog.LoadingDialog
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.LinkedList

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdLogs.AdAnalyseAgent
import unnamed.AdAnalytics
import com.tz.gg.appproxy.ad.AdCaching as AdCache
import com.tz.gg.pipe.AdContainer
import unnamed.AdFiller
import unnamed.AdHistoryEntity
import com.tz.gg.pipe.AdMeta
import unnamed.AdStatus as AdStatus2
import unnamed.AdDatabase
import unnamed.ResumeTaskQueue
import unnamed.observeForeverSafe
import com.dn.vi.app.cm.log.VLog

@Deprecated("由AdController替换")
object AdCacheLoader {

    /**
     * Set only by queryLocalAdHistory, either from the database or as a fresh entity.
     */
    private lateinit var adHistory: AdHistoryEntity
    private const val AD_HISTORY_DB = "ad:history:db"
    /**
     * Lazy, so one LoadingDialog instance is created on first use and then reused by every showAd
     * call.
     */
    private val loadingDialogDelegate = lazy { LoadingDialog() }
    private val loadingDialog get() = loadingDialogDelegate.value
    /**
     * 55 minutes in milliseconds: 55 * 60 * 1000 = 3,300,000.
     */
    private const val defTimeout = 55 * 60 * 1000
    private const val offsetTime = 10 * 1000L
    private val log get() = VLog.scoped(AdCacheLoader::class.java.simpleName)

    /**
     * True from the moment the dialog is asked to show until hideLoadingDialog dismisses it;
     * hideLoadingDialog does nothing while it is false.
     */
    @Volatile
    private var isLoading = false

    private var job: Job? = null
    private var isRegister = false
    private fun checkAdHistoryInitialized(): Boolean =
        ::adHistory.isInitialized

    /**
     * The isRegister flag keeps listener from being registered with AdAnalytics more than once.
     */
    private fun registerAdDelegate() {
        if (!isRegister) {
            AdAnalytics.INSTANCE.registerAdEventDelegate(listener)
            isRegister = true
        }
    }

    /**
     * True once more than defTimeout has passed since loadTime, e.g. a load 56 minutes ago gives
     * 3,360,000 > 3,300,000.
     */
    private fun checkAdTimeOut(loadTime: Long): Boolean =
        System.currentTimeMillis() - loadTime > defTimeout

    // 广告位缓存数量未达上限时返回true
    private fun hasMaxSize(position: String): Boolean {
        synchronized(adsCache) {
            val max = maxSize
            // A position with no list yet counts as below the cap.
            val list = adsCache[position] ?: return true
            return list.size < max
        }
    }


    private var adsCache = mutableMapOf<String, LinkedList<AdCache>>()

    /**
     * Fallback meta with a zero id and empty strings, used when the ad config has no entry for the
     * position.
     */
    private val NO_META = AdMeta(0, "", "", "", "")

    // 每个广告位缓存数量上限
    private var maxSize = 2

    /**
     * Number of recorded video plays; set after each new record and reset to 0 by deleteAdHistory.
     */
    private var videoShowNumLiveData = MutableLiveData<Int>()
    fun getVideoNum() = videoShowNumLiveData
    private val listener = object : AdAnalyseAgent {
        override fun sendEvent(event: String) {
        }

        override fun sendEventMap(event: String, map: Map<String, String>) {
        }

        // Only video type ads are handled. Any state at or past EXPOSED dismisses the loading
        // dialog; for tx_video it also starts the play timer on first exposure and records the
        // play on CLOSED.
        override fun analyseAdStatus(adMeta: AdMeta, status: AdStatus2) {
            log.d("position ->${adMeta.positionName} state ->${status.state}")
            if (adMeta.type != "video") {
                return
            }
            val position = adMeta.positionName
            val adState = status.state
            if (adState.isAtLeast(AdState.EXPOSED)) {
                hideLoadingDialog()
            }
            if (position == "tx_video") {
                // 展示
                if (adState.isAtLeast(AdState.EXPOSED)) {
                    // Only the first exposure sets the start, so later states at or past EXPOSED
                    // do not push it forward.
                    if (time == 0L) time = System.currentTimeMillis()
                }
                // 关闭
                when (adState) {
                    AdState.CLOSED -> {
                        val playTime = System.currentTimeMillis() - time
                        // time不等于0，说明关闭事件触发一次

                        if (time != 0L) {
                            // Only plays longer than 8000 ms count: exposed at t=1,000 and closed
                            // at t=10,000 gives 9,000 and is recorded; closed at t=6,000 gives
                            // 5,000 and is not.
                            if (playTime > 8 * 1000) {
                                queryLocalAdHistory {
                                    it.videos.add(
                                        AdHistoryEntity.VideoRecord(
                                            position,
                                            System.currentTimeMillis()
                                        )
                                    )
                                    saveLocalAdHistory(it)
                                    videoShowNumLiveData.value = it.videos.size
                                }
                            }
                        }
                        // 关闭事件触发后 time状态重置
                        time = 0L
                    }
                    AdState.ERROR -> {
                        hideLoadingDialog()
                    }
                    else -> {}
                }
            }
        }

        override fun onAdShown(adMeta: AdMeta) {

        }

        override fun onAdShown(sid: String, adName: String, type: String) {
        }
    }

    /**
     * Start time in milliseconds of the current video play, shared by listener and load; 0 means
     * no play is being timed.
     */
    private var time = 0L

    /**
     * Dismisses only while a show is marked in progress and the dialog is attached;
     * dismissAllowingStateLoss does not throw when the host state has already been saved.
     */
    private fun hideLoadingDialog() {
        if (isLoading && loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
            isLoading = false
        }
    }

    /**
     * Calls block at once with the cached entity when present; otherwise reads AD_HISTORY_DB,
     * caches the result and calls block on the main thread. A null result or a read error both
     * give an empty AdHistoryEntity, so block still runs.
     */
    fun queryLocalAdHistory(block: (AdHistoryEntity) -> Unit) {
        when {
            checkAdHistoryInitialized() -> block.invoke(adHistory)
            else -> {
                AdDatabase.queryDB(AD_HISTORY_DB, AdHistoryEntity::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ adHistore ->
                        this.adHistory = adHistore ?: AdHistoryEntity()
                        block.invoke(this.adHistory)
                    }, {
                        this.adHistory = AdHistoryEntity()
                        block.invoke(this.adHistory)
                    })
            }
        }
    }

    private fun saveLocalAdHistory(adHistory: AdHistoryEntity) {
        // Fire-and-forget save; a null return from saveDB skips the subscribe.
        AdDatabase.saveDB(AD_HISTORY_DB, adHistory)?.subscribe()
    }

    /**
     * Clears the count, the in-memory list and the stored key.
     */
    fun deleteAdHistory() {
        videoShowNumLiveData.value = 0
        adHistory.videos.clear()
        KvLite.async.delete(AD_HISTORY_DB).subscribe()
    }

    /**
     * Passes block an AdRender for position. The two StepRunner steps run in the lifecycle scope
     * of lifecycleOwner, so the dialog wait comes before the load.
     */
    fun showAd(
        position: String,
        context: Context,
        container: AdContainer,
        lifecycleOwner: LifecycleOwner,
        block: (AdRender<*>) -> Unit,
    ) {
        val mmConfig = AppProxy.mmConfig
        val adConfig = AppProxy.adConfig
        val dm: AdMeta =
            adConfig?.find(position) ?: NO_META
        // In audit mode no real ad is requested: an audit event is sent and block gets a
        // DebugRender built on the application context.
        if (mmConfig?.audit == true) {
            AdAnalytics.INSTANCE.sendEvent("ad_audit_switch_open")
            block.invoke(DebugRender(context.applicationContext, dm))
            return
        }
        // level_win requests adStyle 2.
        val option = AdFiller.RequestOption(container, lifecycleOwner, 1)
        if (position == "level_win") {
            option.adStyle = 2
        }

        val runner = StepRunner.newRunner().apply {
            put(object : StepRunner.Step() {

                // Suspends until stepCont is resumed: after the loading dialog reports shown for
                // video positions in an AppCompatActivity, or at once otherwise.
                override suspend fun runStep(): Boolean =
                    suspendCoroutine { cont ->
                        val stepCont = StepRunner.StepContinuation(cont)
                        // 视频广告
                        if (context is AppCompatActivity && hasVideo(position)) {
                            showLoadingDialog(
                                context.supportFragmentManager,
                                lifecycleOwner
                            ) {
                                stepCont.resume(true)
                            }
                        } else {
                            stepCont.resume(true)
                        }
                    }

            })
            put(object : StepRunner.Step() {

                // Starts the load and returns false; the render reaches block later from load's
                // callback.
                override suspend fun runStep(): Boolean {
                    load(position, context, option, lifecycleOwner, block)
                    return false
                }

            })
        }
        // Launched in lifecycleScope, so the steps are cancelled when lifecycleOwner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            runner.start()
        }
    }

    private fun showLoadingDialog(
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        p: () -> Unit
    ) {
        // Skips showing when this dialog is already added or another fragment holds the tag, and
        // continues straight away so the load is not blocked.
        if (!loadingDialog.isAdded && fragmentManager.findFragmentByTag("LoadingDialog") == null) {
            // isLoading is set before the show so hideLoadingDialog can dismiss it once it is
            // added; p runs only when rxShow emits.
            ResumeTaskQueue(owner).submit {
                isLoading = true
                loadingDialog.rxShow(fragmentManager, "LoadingDialog")
                    .subscribeBy() {
                        p.invoke()
                    }
            }
        } else {
            p.invoke()
        }
    }

    private fun load(
        position: String,
        context: Context,
        option: AdFiller.RequestOption,
        owner: LifecycleOwner,
        block: (AdRender<*>) -> Unit
    ) {
        // Each loaded render gets a status observer bound to owner before being handed to block.
        AppAds.loadInto(position, context, option) {
            it.liveStatus.observeForeverSafe(owner) { state: AdStatus2 ->
                log.d("adRender.liveState.value $state")
                // Same timing as in listener; when both see the same play, the first CLOSED
                // handled records it and resets time, so the second finds 0 and records nothing.
                if (position == "tx_video") {
                    if (state.state.isAtLeast(AdState.EXPOSED)) {
                        if (time == 0L) time = System.currentTimeMillis()
                    }
                }
                when (state.state) {
                    // Unlike the listener, CLOSED here is handled for every position, but time is
                    // only started for tx_video.
                    AdState.CLOSED -> {
                        val playTime = System.currentTimeMillis() - time
                        // time不等于0，说明关闭事件触发一次
                        if (time != 0L) {
                            if (playTime > 8 * 1000) {
                                queryLocalAdHistory {
                                    it.videos.add(
                                        AdHistoryEntity.VideoRecord(
                                            position,
                                            System.currentTimeMillis()
                                        )
                                    )
                                    saveLocalAdHistory(it)
                                    videoShowNumLiveData.value = it.videos.size
                                }
                            }
                        }
                        time = 0L
                    }
                    else -> {}
                }
                // Either an error or an exposure ends the wait, so the dialog is dismissed in both
                // cases.
                if (state.state == AdState.ERROR || state.state.isAtLeast(AdState.EXPOSED)) {
                    log.d("hide loading")
                    hideLoadingDialog()
                }
            }
            block.invoke(it)
        }
    }

    /**
     * Positions that get the loading dialog before loading; any other name is treated as
     * non-video.
     */
    private fun hasVideo(position: String): Boolean =
        position == "extra_mfzs" || position == "double_mfzs" || position == "tx_video" || position == "home_mfzs" || position == "lottery_video" || position == "my_video" || position == "unlock_video" || position == "effect_video" || position == "save_video"

    /**
     * Render used in audit mode: it renders no view and, from construction, reports REWARD and
     * then CLOSED 500 ms later on the main thread.
     */
    class DebugRender(context: Context, adMeta: AdMeta) : AdRender<Any>(context, adMeta) {

        override fun handleLoadedAd(adData: Any) {
        }

        override fun renderAdUI(ad: Any): View? {
            return null
        }

        /**
         * init calls loadData, so the statuses start as soon as the object is built.
         */
        init {
            loadData()
        }

        override fun loadData() {
            GlobalScope.launch(Dispatchers.Main) {
                dispatchStatus(createStatus(AdState.REWARD))
                delay(500)
                dispatchStatus(createStatus(AdState.CLOSED))
            }
        }
    }

}
