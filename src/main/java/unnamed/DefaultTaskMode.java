/*
 * A stateless ModedTask singleton that reports task mode 0 and does nothing after a task. The
 * static block sets TASK_MODE before it builds INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultTaskMode implements ModedTask {
    public static final int TASK_MODE;
    @NotNull
    public static final DefaultTaskMode INSTANCE;

    @Override
    public int getTaskMode() {
        return TASK_MODE;
    }

    @Override
    public void afterTask() {
    }

    static {
        TASK_MODE = 0;
        INSTANCE = new DefaultTaskMode();
    }
}
