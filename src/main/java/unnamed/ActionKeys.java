/*
 * Holds the string keys for five actions as compile-time constants, plus one shared instance. The
 * class has no state or behaviour beyond these values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActionKeys {
    @NotNull
    public static final String ACTION_LOTTERY = "m_action_lottery";
    @NotNull
    public static final String ACTION_CORNUCOPIA = "m_action_cornucopia";
    @NotNull
    public static final String ACTION_PHRASE = "m_action_phrase";
    @NotNull
    public static final String ACTION_MINE = "m_action_mine";
    @NotNull
    public static final String ACTION_SCRATCH = "m_action_scratch";
    @NotNull
    public static final ActionKeys INSTANCE = new ActionKeys();
}
