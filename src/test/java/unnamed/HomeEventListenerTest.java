/*
 * Feeds two home events straight into a HomeEventListener backed by a CallbackRegistry with one
 * recording callback. It checks each event's source label and state, in call order, and that
 * StateTriggerTimeStore recorded a trigger time for each state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home-watch SDK's home events reach the registered home callbacks, with their source. */
@RunWith(RobolectricTestRunner.class)
public class HomeEventListenerTest {

    @Test
    public void homeAndPlatEventsReachCallbacks() {
        CallbackRegistry<HmCallback> registry = new CallbackRegistry<>();
        List<String> seen = new ArrayList<>();
        registry.register((src, state) -> seen.add(src + ":" + state));
        HomeEventListener listener = new HomeEventListener(registry);

        long before = System.currentTimeMillis();
        // false is delivered with source "home" and true with "plat", and the state is passed
        // through, giving "home:1" then "plat:2".
        listener.onHomeEvent(false, 1);
        listener.onHomeEvent(true, 2);

        assertEquals(List.of("home:1", "plat:2"), seen);
        // Compared with a timestamp taken before the calls, so the store must hold a wall-clock
        // time at or after it.
        assertTrue(StateTriggerTimeStore.INSTANCE.getStateLastTriggerTime(1) >= before);
        assertTrue(StateTriggerTimeStore.INSTANCE.getStateLastTriggerTime(2) >= before);
    }
}
