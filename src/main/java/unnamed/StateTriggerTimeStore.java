/*
 * Remembers, for each integer state id, the last time that state fired, in one static
 * SparseLongArray shared through a single instance.
 */
package unnamed;

import android.util.SparseLongArray;
import org.jetbrains.annotations.NotNull;

public final class StateTriggerTimeStore implements HmState {
    @NotNull
    public static final StateTriggerTimeStore INSTANCE = new StateTriggerTimeStore();
    public static final SparseLongArray stateTriggerTimes = new SparseLongArray();

    @Override
    public long getStateLastTriggerTime(int stateId) {
        // Ids that were never set read back as 0.
        return stateTriggerTimes.get(stateId, 0L);
    }

    public final void setStateLastTriggerTime(int stateId, long time) {
        stateTriggerTimes.put(stateId, time);
    }
}
