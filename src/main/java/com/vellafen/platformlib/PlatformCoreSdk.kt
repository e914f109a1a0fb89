package com.vellafen.platformlib

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import com.tz.gg.core.AppCoreExtensions
import com.vimedia.core.kinetic.config.ADConfig
import com.vimedia.core.kinetic.config.MMConfig
import com.vimedia.core.kinetic.config.XYXConfig
import java.util.concurrent.atomic.AtomicReference
import unnamed.AdConfig
import unnamed.AdPositionInfo
import unnamed.AdSourceWrapper
import unnamed.AppContext
import unnamed.AppInfo
import unnamed.CfgStateChecker
import unnamed.CfgStatusChecker
import unnamed.ConfigSource
import unnamed.CoreAnalyse
import unnamed.ConfigItemSource
import unnamed.CoreSdk
import unnamed.DnEventReporter
import unnamed.MMConfigWrapper
import unnamed.XyxConfig

/**
 * The core SDK the app hands to AppProxy, over [PlatformManager]: init starts the platform SDK with
 * the config-load callback; the app identity (id, key, project, channel) is the application's
 * manifest meta-data ([KEY_APP_ID], ...). The ad, mm and xyx configs are those the platform SDK
 * has loaded, through their adapters (null while it has none).
 */
class PlatformCoreSdk : CoreSdk {

    private val cfgLoadedCallBack = AtomicReference<CoreSdk.CfgResultCallback?>()

    override fun init(context: Context) {
        PlatformManager.getInstance().init(context, cfgLoadedCallBack)
    }

    override fun setCfgLoadedCallback(cb: CoreSdk.CfgResultCallback) {
        cfgLoadedCallBack.set(cb)
    }

    /** 1 when a network is connected, 0 otherwise. */
    override fun getNetState(): Int {
        val cm = AppContext.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return if (cm?.activeNetworkInfo?.isConnected == true) 1 else 0
    }

    override fun getAppName(): String = AppInfo.appName

    override fun getAppVersion(): String = AppInfo.versionName

    override fun getPackageName(): String = AppContext.app.packageName

    override fun getAppId(): String = meta(KEY_APP_ID)

    override fun getAppKey(): String = meta(KEY_APP_KEY)

    override fun getChannel(): String = meta(KEY_CHANNEL)

    override fun getDeviceId(): String =
        Settings.Secure.getString(AppContext.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    override fun getOaid(): String = ""

    override fun getGameConfig(): String? = null

    override fun getLsn(): String = ""

    override fun getPreLsn(): String = CoreSdk.CoreSdkDefaults.getPreLsn(this)

    override fun getProjectId(): String = meta(KEY_PROJECT_ID)

    override fun getAdConfig(): AdConfig? = ADConfig.getInstance()?.let { cfg ->
        adConfig?.takeIf { it.config === cfg } ?: SdkAdConfig(cfg).also { adConfig = it }
    }
    private var adConfig: SdkAdConfig? = null

    override fun getAdCfgRawContent(): String? = null

    override fun getMmConfig(): ConfigSource? = MMConfig.getInstance()?.let { MMConfigWrapper(it) }

    override fun getXyxConfig(): XyxConfig? = XYXConfig.getInstance()?.let { ConfigItemSource(it) }

    override fun getCoreAnalyse(): CoreAnalyse = analyse

    override fun getCfgStateChecker(): CfgStateChecker = CfgStatusChecker()

    override fun createFromXml(content: String): AdConfig {
        throw UnsupportedOperationException("the platform SDK reads no ad config xml")
    }

    override fun updateAdConfig() {
        PlatformManager.getInstance().updateADConfig()
    }

    override fun updateMMChl() {
        PlatformManager.getInstance().updateMMChl()
    }

    override fun updateXYXCfg() {
        PlatformManager.getInstance().updateXYXCfg()
    }

    override fun commitAnalyse() {
    }

    override fun onCreate(activity: Activity?) {
    }

    override fun onResume(activity: Activity?) {
    }

    override fun onPause(activity: Activity?) {
    }

    override fun getCoreExtensions(): AppCoreExtensions = CoreSdk.CoreSdkDefaults.getCoreExtensions(this)

    private fun meta(key: String): String {
        val app = AppContext.app
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // A number (such as an app id) is kept as a number in the meta-data, so it is read as any value.
        return info.metaData?.get(key)?.toString() ?: ""
    }

    /** The platform SDK's event reports. */
    private val analyse = DnEventReporter()

    /** The platform SDK's ad config: its positions and sources through their adapters. */
    class SdkAdConfig(val config: ADConfig) : AdConfig {
        override fun getPositionList(): List<AdConfig.PositionedAd> = config.positions.map { AdPositionInfo(it) }

        override fun getSourceList(): AdConfig.SourceList = AdConfig.SourceList { config.sources.map { AdSourceWrapper(it) } }
    }

    companion object {
        const val KEY_APP_ID = "vi_appid"
        const val KEY_APP_KEY = "vi_appkey"
        const val KEY_PROJECT_ID = "vi_prjid"
        const val KEY_CHANNEL = "vi_channel"
    }
}
