/*
 * Checks how AdAnalytics fans out to two recorders: core holds calls that reach the core SDK's
 * CoreAnalyse, and sent holds what the registered EventSender receives. setUp builds both
 * CoreAnalyse and CoreSdk as dynamic proxies, hands the SDK to AppProxy and registers a
 * RecordingSender. The static lists are cleared first because they outlive each test instance.
 * Assertions compare exact strings built by the two recorders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dn.vi.app.base.app.AppMod;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Ad analytics: events and ad steps go to the registered senders and to the core SDK's analytics. */
@RunWith(RobolectricTestRunner.class)
public class AdAnalyticsTest {
    /**
     * Static so that both the proxy lambda and RecordingSender can reach them; each holds one
     * string per call.
     */
    private static final List<String> core = new ArrayList<>();
    private static final List<String> sent = new ArrayList<>();

    /** Records what the app sends, as an analytics SDK would receive it. */
    public static final class RecordingSender implements EventSender {
        @Override
        public void sendEvent(String event) {
            sent.add(event);
        }

        @Override
        public void sendEventMap(String event, Map<String, String> map) {
            // Only two map entries are kept, so the assertions pin the position name and time-used
            // values without depending on other keys.
            sent.add(event + " " + map.get("adPositionName") + " " + map.get("timeused"));
        }

        @Override
        public void onAdShown(String sid, String adName, String type) {
            sent.add("shown " + adName);
        }
    }

    @Before
    public void setUp() {
        core.clear();
        sent.clear();
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        // Each call is recorded as its method name followed by every non-Map argument, separated
        // by spaces; Map arguments are dropped. For example reportADEvent with s1, msg, msg,
        // home_msg, 0, 1 and an empty last argument records "reportADEvent s1 msg msg home_msg 0 1
        // ", with a trailing space.
        CoreAnalyse analyse = (CoreAnalyse) Proxy.newProxyInstance(CoreAnalyse.class.getClassLoader(),
                new Class<?>[]{CoreAnalyse.class}, (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName());
                    for (Object arg : args) {
                        if (!(arg instanceof Map)) call.append(' ').append(arg);
                    }
                    core.add(call.toString());
                    return null;
                });
        CoreSdk sdk = (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(), new Class<?>[]{CoreSdk.class},
                (proxy, method, args) -> method.getName().equals("getCoreAnalyse") ? analyse
                        : method.getReturnType() == String.class ? "" : null);
        AppProxy.INSTANCE.init(RuntimeEnvironment.getApplication(), sdk);
        AdAnalytics.INSTANCE.registerEventDelegate(new RecordingSender());
    }

    /**
     * The source is the only thing varied; sid s1 and position home_msg appear in the recorded
     * strings below.
     */
    private static AdMeta meta(int source) {
        AdMeta meta = new AdMeta(source, "app", "key", "1001", "msg");
        meta.setSid("s1");
        meta.setPositionName("home_msg");
        return meta;
    }

    @Test
    public void eventsReachTheSendersAndTheCoreAnalytics() {
        AdAnalytics.INSTANCE.sendEvent("ad_audit_switch_open");

        assertTrue(sent.contains("ad_audit_switch_open"));
        assertTrue(core.contains("nativeOnEvent ad_audit_switch_open"));
    }

    @Test
    public void loadedAdIsReportedWithItsTimeBucket() {
        AdMeta meta = meta(2);
        AdAnalytics.INSTANCE.analyseAdStatus(meta, new AdStatus(meta, AdState.LOADED));

        // The core report carries the sid, type and position. The senders receive two events for
        // the loaded ad, one keyed by type and one by position with a p_ prefix, each with
        // timeused 0.0 s.
        assertTrue(core.contains("reportADEvent s1 msg msg home_msg 0 1 "));
        assertTrue(sent.contains("legacy_loaded_ad_msg home_msg 0.0 s"));
        assertTrue(sent.contains("legacy_loaded_ad_p_home_msg home_msg 0.0 s"));
    }

    @Test
    public void apiAdsAreNotReported() {
        AdMeta meta = meta(4);
        // Source 4 produces nothing on either side, while source 2 above is reported.
        AdAnalytics.INSTANCE.analyseAdStatus(meta, new AdStatus(meta, AdState.EXPOSED));

        assertEquals(0, core.size());
        assertEquals(0, sent.size());
    }
}
