package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The brand rules of the lock screen, without a per-brand position in the online config: OPPO and
 * vivo show no system-level lock page, other brands do; a MIUI 12 ROM keeps the page after unlock,
 * and OPPO and Huawei (Android Q and up) count as slide-unlock systems.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockPolicyTest {

    @Test
    public void brandRules() {
        ShadowBuild.setManufacturer("OPPO");
        assertFalse(UnlockPolicy.isShowOnSystem());
        assertTrue(UnlockPolicy.isSpecialUnlockSystem());

        ShadowBuild.setManufacturer("vivo");
        assertFalse(UnlockPolicy.isShowOnSystem());
        assertFalse(UnlockPolicy.isSpecialUnlockSystem());

        ShadowBuild.setManufacturer("HUAWEI");
        assertTrue(UnlockPolicy.isShowOnSystem());
        assertTrue(UnlockPolicy.isSpecialUnlockSystem());
        assertTrue(UnlockPolicy.shouldFinishWhenUnlock());

        ShadowBuild.setManufacturer("Xiaomi");
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        assertTrue(UnlockPolicy.isShowOnSystem());
        assertFalse(UnlockPolicy.shouldFinishWhenUnlock());
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V11");
        assertTrue(UnlockPolicy.shouldFinishWhenUnlock());
    }
}
