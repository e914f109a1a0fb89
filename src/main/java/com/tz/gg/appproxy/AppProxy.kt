package com.tz.gg.appproxy

import android.app.Application
import android.os.SystemClock
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.core.AppCoreExtensions
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ActivityStatusMonitor
import unnamed.CoreAnalyse
import unnamed.AdAgentTypeMap
import unnamed.AdPositionResolver
import unnamed.CoreSdk
import unnamed.ItemProvider
import unnamed.MmConfig
import unnamed.PositionItemProvider
import unnamed.ProxyWorks

/**
 * The app's view of the core SDK: app identity (id, key, channel, lsn, project...), its analytics
 * and extensions, and the base URL of the maker's server, which the online config and the news
 * feed are read from. The base URL is the setting "appproxy.baseUrl" (a system property).
 */
object AppProxy {
    const val KEY_BASE_URL = "appproxy.baseUrl"

    @get:JvmName("getLog\$proxy_release")
    val log: VLog.Logger = VLog.scoped("proxy")

    private var sdk: CoreSdk? = null

    @Volatile
    var isInited: Boolean = false
        private set

    private val coreSdk: CoreSdk
        get() = sdk ?: throw IllegalStateException("AppProxy is not inited")

    /**
     * Keeps the core SDK and starts the online config: the cached copy when it is fresh, otherwise
     * the server's. Then the background works: the ad config's watch once the core SDK's first load
     * is due, the ad config, the mm config and the online config again when an hour old, the alive
     * reports from the first minute on, the daily alive report, and the core SDK's analytics.
     */
    fun init(app: Application, sdk: CoreSdk) {
        this.sdk = sdk
        app.registerActivityLifecycleCallbacks(activityStatusMonitor)
        isInited = true
        log.i("proxy inited. ${app.packageName}")
        GlobalScope.launch {
            OnlineConfig.update(false)
        }
        ProxyWorks.INSTANCE.ensureProcess()
        ProxyWorks.INSTANCE.startAdConfigCheckDog(ProxyWorks.INTERVAL_RETRY)
        ProxyWorks.INSTANCE.startUpdateAdConfig(ProxyWorks.INTERVAL_CHECK)
        ProxyWorks.INSTANCE.startMMCWork(ProxyWorks.INTERVAL_CHECK)
        ProxyWorks.INSTANCE.startOlCfUpdate(ProxyWorks.INTERVAL_CHECK)
        ProxyWorks.INSTANCE.tryStartAliveReport(AliveStWork.ALIVE_INTERVAL[0])
        ProxyWorks.INSTANCE.startDailyAliveReport(ProxyWorks.INTERVAL_RETRY)
        ProxyWorks.INSTANCE.startAnalyseCommit(ProxyWorks.INTERVAL_RETRY)
    }

    val baseUrl: String get() = System.getProperty(KEY_BASE_URL, "")

    val appId: String get() = coreSdk.appId
    val appKey: String get() = coreSdk.appKey
    val appVersion: String get() = coreSdk.appVersion
    val projectId: String get() = coreSdk.projectId
    val lsn: String get() = coreSdk.lsn
    val deviceId: String get() = coreSdk.deviceId
    val oaid: String get() = coreSdk.oaid

    val channel: String
        @JvmName("channel") get() = coreSdk.channel

    /** The same as [channel], for the callers that read it as a function. */
    fun getChannel(): String = channel

    /** The core SDK's "mm" switches; null until the SDK is given or while it has none. */
    val mmConfig: MmConfig? get() = sdk?.mmConfig?.let { MmConfig(it) }

    val activityStatusMonitor = ActivityStatusMonitor()

    /** Whether the core SDK holds an ad config yet. */
    val hasAdConfig: Boolean get() = sdk?.adConfig != null

    /** Asks the core SDK to fetch its ad config again. */
    fun updateAdConfig() = coreSdk.updateAdConfig()

    /** Asks the core SDK to fetch its "mm" channel config again. */
    fun updateMMChl() = coreSdk.updateMMChl()

    /** Sends the analytics the core SDK has gathered. */
    fun commitAnalyse() = coreSdk.commitAnalyse()

    val coreAnalyse: CoreAnalyse get() = coreSdk.coreAnalyse

    /** The core SDK's cross-promotion (xyx) items by position, null while there are none. */
    val xyxConfig: PositionItemProvider?
        get() = (sdk?.xyxConfig as? ItemProvider)?.let { PositionItemProvider(it) }

    /** The core SDK's ad config as positions to resolve ads from, null while it has none. */
    val adConfig: AdPositionResolver?
        get() = sdk?.adConfig?.let { config ->
            adResolver?.takeIf { it.config === config } ?: AdPositionResolver(config).also { adResolver = it }
        }
    private var adResolver: AdPositionResolver? = null

    /** The ad source number (route "/adcomp/ads/<n>") of each agent name in the ad config. */
    val adAgentTypeMap = AdAgentTypeMap()
    val coreExtensions: AppCoreExtensions get() = coreSdk.coreExtensions

    /** When the device booted, in wall-clock milliseconds. */
    val bootTime: Single<Long>
        get() = Single.fromCallable { System.currentTimeMillis() - SystemClock.elapsedRealtime() }
}
