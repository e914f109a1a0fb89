/*
 * Sets up Umeng analytics as a routed module. A switcher from the app delegate decides whether it
 * is enabled. When disabled, only the event delegate is registered. When enabled and the SDK class
 * can be loaded, it configures logging and manual page collection by debug state, registers the
 * delegate, sends an init event, and adds activity lifecycle callbacks.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.appproxy.Debuger
import com.tz.gg.appproxy.evs.UmengEventAgentDelegate
import com.tz.gg.thrid.a.umeng.UmengAnalyse
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.dn.vi.app.cm.log.VLog

@Route(path = "/analyseum/umeng")
class UmengAnalyseImpl : UmengAnalyse  {

    /**
     * Uses the switcher's analyseUmeng flag only when the delegate is a ThirdFuncAppDelegate with
     * a non-null switcher; in every other case it returns true.
     */
    fun enabled(): Boolean {
        val appDelegate = AppContext.appComponent.appDelegate
        if(appDelegate is ThirdFuncAppDelegate) {
            appDelegate.getThirdFuncSwitcher()?.let {
                return it.analyseUmeng
            }
        }
        return true
    }

    override fun init(context: Context?) {

        // A null context ends init with nothing registered.
        val appContext = context?.applicationContext ?: return

        if(!enabled()) {
            VLog.i("umeng disabled")
            AdAnalytics.INSTANCE.registerEventDelegate(UmengEventAgentDelegate())
            VLog.i("umeng add event delegate only")
            return
        }

        // A failed class lookup stops init with a warning instead of throwing.
        val clazz = try {
            Class.forName("com.umeng.analytics.MobclickAgent")
        } catch (e : Exception) {
            null
        }
        if(clazz == null) {
            VLog.w("umeng not impls")
            return
        }
        val debug = Debuger.debugOn
        UMConfigure.init(appContext, UMConfigure.DEVICE_TYPE_PHONE, "")
        UMConfigure.setLogEnabled(debug)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        if(debug) {
            // In debug mode, Umeng's capture of uncaught exceptions is turned off.
            MobclickAgent.setCatchUncaughtExceptions(false)
            VLog.w("umeng in debug mode")
        }
        AdAnalytics.INSTANCE.registerEventDelegate(UmengEventAgentDelegate())
        AdAnalytics.INSTANCE.sendEvent("A_init_youmeng")
        (appContext as Application).registerActivityLifecycleCallbacks(AnalyticsActivityCallbacks())
        VLog.i("umeng inited")
    }


}
