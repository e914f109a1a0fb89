/*
 * Router-registered provider that starts analytics when it is enabled and the analytics SDK is on
 * the classpath. init checks the app delegate's switch, probes for the SDK class, then registers
 * an event delegate with AdAnalytics and sends an init event.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.appproxy.evs.ToutiaoEventAgentDelegate;
import com.tz.gg.pipe.kits.ThirdFuncSwitcher;
import com.tz.gg.thrid.a.toutiao.ToutiaoAnalyse;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

@Route(
        path = "/analysett/toutiao"
)
public final class ToutiaoAnalyseProvider implements ToutiaoAnalyse {

    public final boolean enabled() {
        LXAppDelegate appDelegate = AppContext.INSTANCE.getAppComponent().getAppDelegate();
        // When the delegate isn't a ThirdFuncAppDelegate, or it has no switcher, the method falls
        // through to the default of enabled below.
        ThirdFuncAppDelegate thirdFuncAppDelegate = appDelegate instanceof ThirdFuncAppDelegate ? (ThirdFuncAppDelegate) appDelegate : null;
        if (thirdFuncAppDelegate != null) {
            ThirdFuncSwitcher switcher = thirdFuncAppDelegate.getThirdFuncSwitcher();
            if (switcher != null) {
                return switcher.getAnalyseToutiao();
            }
        }
        return true;
    }

    @Override
    public void init(@Nullable Context ctx) {
        if (!this.enabled()) {
            VLog.i("toutiao analyse disabled");
            return;
        }
        // The analytics SDK is optional, so check whether it is on the classpath.
        Class<?> appLogClass = null;
        try {
            // Any exception, not only a missing class, leaves appLogClass null and leads to the
            // warning branch.
            appLogClass = Class.forName("com.bytedance.applog.AppLog");
        } catch (Exception e) {
            // not available
        }
        if (appLogClass != null) {
            AdAnalytics analytics = AdAnalytics.INSTANCE;
            ToutiaoEventAgentDelegate delegate = new ToutiaoEventAgentDelegate();
            // The delegate is initialised before it is registered, and the init event is sent only
            // after registration.
            delegate.init();
            analytics.registerEventDelegate(delegate);
            AdAnalytics.INSTANCE.sendEvent("A_init_toutiaotj");
            VLog.i("toutiao inited");
        } else {
            VLog.w("no toutiao analyse impls");
        }
    }
}
