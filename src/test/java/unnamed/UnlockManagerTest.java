/*
 * Parses OnlineConfig JSON with Gson into OnlineConfigData and applies it, then asks UnlockManager
 * for a style or reads LockConfigCountLimit. The style lookup goes from control, to unlock config,
 * to style, in that order. Before each test the static olData field is set to null through
 * reflection, so no config from an earlier test is in use. A failed lookup throws AdsException,
 * whose code tells which level of the config was lacking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.pipe.AdsException;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The unlock popup's style, picked by weight from the online config's lockCtl.unLockStyle, and the
 * error codes when the config has none to offer; the home popup's daily limit from the same config.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockManagerTest {

    private static void applyConfig(String json) {
        // The applied local cache is the config that the reads below see.
        OnlineConfig.INSTANCE.applyLocalCache(new Gson().fromJson(json, OnlineConfigData.class));
    }

    private static LockScreenConfig.StyleConfig pick() throws AdsException {
        UnlockManager manager = UnlockManager.INSTANCE;
        // Chains the three lookups; any of them can throw AdsException.
        return manager.findUnlockStyle(manager.getUnlockConfig(manager.getUnlockCtrl()));
    }

    private static int codeOf(Exception e) {
        return ((AdsException) e).getCode();
    }

    /** No config in use, as before the first load (the setter is private to OnlineConfig). */
    @Before
    public void clearConfig() throws Exception {
        // The name must match OnlineConfig's private field, and the null receiver in set works
        // only because the field is static.
        Field olData = OnlineConfig.class.getDeclaredField("olData");
        olData.setAccessible(true);
        olData.set(null, null);
    }

    @Test
    public void picksTheUnlockStyleByItsConfiguredWeight() throws AdsException {
        applyConfig("{\"available\":true,\"lockCtl\":{\"unlockSwitch\":\"1\",\"unLockStyle\":["
                + "{\"style\":\"act\",\"per\":\"0\"},{\"style\":\"deepLink\",\"per\":\"30\"}]}}");
        // With act weighted 0 and deepLink 30, every one of the twenty picks must return deepLink.
        for (int i = 0; i < 20; i++) {
            assertEquals("deepLink", pick().getStyle());
        }
    }

    @Test
    public void reportsWhatTheConfigLacks() {
        // Codes by step: 11 with no config at all, 12 with a config but no lockCtl, 21 with
        // lockCtl but no styles, 31 with an empty style list, 32 when every style has weight 0.
        assertEquals(11, codeOf(assertThrows(AdsException.class, UnlockManagerTest::pick)));
        applyConfig("{\"available\":true}");
        assertEquals(12, codeOf(assertThrows(AdsException.class, UnlockManagerTest::pick)));
        applyConfig("{\"available\":true,\"lockCtl\":{}}");
        assertEquals(21, codeOf(assertThrows(AdsException.class, UnlockManagerTest::pick)));
        applyConfig("{\"available\":true,\"lockCtl\":{\"unLockStyle\":[]}}");
        assertEquals(31, codeOf(assertThrows(AdsException.class, UnlockManagerTest::pick)));
        applyConfig("{\"available\":true,\"lockCtl\":{\"unLockStyle\":[{\"style\":\"act\",\"per\":\"0\"}]}}");
        assertEquals(32, codeOf(assertThrows(AdsException.class, UnlockManagerTest::pick)));
    }

    @Test
    public void homePopupDailyLimitComesFromTheConfig() {
        LockConfigCountLimit limit = new LockConfigCountLimit();
        // Without a config the limit defaults to 50 and the rule to an empty string.
        assertEquals(50, limit.getDailyCountLimit());
        assertEquals("", limit.getLimitRule());
        applyConfig("{\"available\":true,\"lockCtl\":{\"homeNum\":\"3\",\"homeInterval\":\"0-10\"}}");
        // The same instance reflects the newly applied config, so the values are read on each call
        // rather than at construction.
        assertEquals(3, limit.getDailyCountLimit());
        assertEquals("0-10", limit.getLimitRule());
        applyConfig("{\"available\":true,\"lockCtl\":{\"homeNum\":\"0\"}}");
        // A homeNum of 0 gives a limit of 1.
        assertEquals(1, new LockConfigCountLimit().getDailyCountLimit());
    }
}
