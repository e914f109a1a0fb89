/*
 * Callback that receives a source tag and a numeric state, declared together with string and
 * integer codes for those values. The nested Constants holder repeats every constant so callers
 * can reach them through the Companion field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HmCallback {
    void accept(@Nullable String src, @Nullable Integer state);


    @NotNull
    String SRC_PLAT = "plat";

    @NotNull
    String SRC_HOME = "home";


    @NotNull
    String STATE_APP_TO_LAUNCH = "2";
    @NotNull
    String STATE_LAUNCH_TO_APP = "1";

    /**
     * The integer codes match the string states: 1 for launch-to-app, 2 for app-to-launch.
     */
    int STATE_CODE_LAUNCH_TO_APP = 1;
    int STATE_CODE_APP_TO_LAUNCH = 2;

    /**
     * Companion holder repeating the interface constants.
     */
    final class Constants {
        public static final Constants INSTANCE = new Constants();

        @NotNull
        public static final String SRC_PLAT = "plat";

        @NotNull
        public static final String SRC_HOME = "home";


        @NotNull
        public static final String STATE_APP_TO_LAUNCH = "2";
        @NotNull
        public static final String STATE_LAUNCH_TO_APP = "1";

        public static final int STATE_CODE_LAUNCH_TO_APP = 1;
        public static final int STATE_CODE_APP_TO_LAUNCH = 2;
    }

    @NotNull
    Constants Companion = Constants.INSTANCE;
}
