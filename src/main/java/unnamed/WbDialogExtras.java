/*
 * String keys for the extras that configure a WbDialog's content, animations, window layout and
 * behaviour. All of them carry the WbDialog: prefix except the flow-path key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * WbDialog的Key定义
 *
 */
public final class WbDialogExtras {

    @NotNull
    public static final String EXTRA_FRAGMENT = "WbDialog:Fragment";

    @NotNull
    public static final String EXTRA_SHOW_ON_LOCK_SCREEN = "WbDialog:ShowOnLockScreen";

    @NotNull
    public static final String EXTRA_ENTER_ANIM = "WbDialog:EnterAnim";

    @NotNull
    public static final String EXTRA_FULLSCREEN = "WbDialog:FullScreen";

    /**
     * Holds the same value as EXTRA_FULLSCREEN, so both names read and write one entry, and a
     * store under either one overwrites the other.
     */
    @NotNull
    public static final String EXTRA_FULL_SCREEN = "WbDialog:FullScreen";

    @NotNull
    public static final String EXTRA_EXIT_ANIM = "WbDialog:ExitAnim";

    @NotNull
    public static final String EXTRA_CANCELABLE = "WbDialog:Cancelable";

    @NotNull
    public static final String EXTRA_GRAVITY = "WbDialog:Gravity";

    @NotNull
    public static final String EXTRA_SENSE_TAG = "WbDialog:Sense";

    @NotNull
    public static final String EXTRA_BG_DIM_ENABLED = "WbDialog:BgDimEnabled";

    @NotNull
    public static final String EXTRA_LEFT_PADDING = "WbDialog:LeftPadding";

    @NotNull
    public static final String EXTRA_TOP_PADDING = "WbDialog:TopPadding";

    @NotNull
    public static final String EXTRA_BOTTOM_PADDING = "WbDialog:BottomPadding";

    @NotNull
    public static final String EXTRA_RIGHT_PADDING = "WbDialog:RightPadding";

    /**
     * Uses a different prefix from every other key here, so it cannot clash with them.
     */
    @NotNull
    public static final String EXTRA_FLOW_PATH = "wb:flowPath";

    /**
     * The lone instance. Every key is a compile-time constant, so callers read the keys without
     * going through it.
     */
    @NotNull
    public static final WbDialogExtras INSTANCE = new WbDialogExtras();
}
