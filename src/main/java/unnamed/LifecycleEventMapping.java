/*
 * Lookup table indexed by Lifecycle.Event ordinal, giving 1 to 6 from ON_CREATE through
 * ON_DESTROY. Any other event, such as ON_ANY, maps to 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[Lifecycle.Event.values().length];

    static {
        $EnumSwitchMapping$0[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_START.ordinal()] = 2;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
    }
}
