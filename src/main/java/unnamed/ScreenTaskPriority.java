/*
 * Runtime-retained annotation defining two priority codes, 1 for unlock and 2 for lock screen.
 * PriorityHolder repeats them as static fields, and Companion points at its single shared
 * instance.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenTaskPriority {
    int PRIORITY_UNLOCK = 1;
    int PRIORITY_LOCK_SCREEN = 2;

    final class PriorityHolder {
        public static final int PRIORITY_UNLOCK = ScreenTaskPriority.PRIORITY_UNLOCK;
        public static final int PRIORITY_LOCK_SCREEN = ScreenTaskPriority.PRIORITY_LOCK_SCREEN;
        public static final PriorityHolder INSTANCE = new PriorityHolder();
    }
    @NotNull
    public static final PriorityHolder Companion = PriorityHolder.INSTANCE;
}
