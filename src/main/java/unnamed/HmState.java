package unnamed;

/**
 * When each home-monitor state (HmCallback state codes 1 and 2) was last triggered.
 */
public interface HmState {
    /**
     * A state that never triggered gives 0.
     */
    long getStateLastTriggerTime(int stateId);

    /**
     * The state of no home monitor: nothing ever triggered.
     */
    HmState none = stateId -> 0L;
}
