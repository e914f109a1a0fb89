/*
 * Static helpers that call afterTask on a task context and read the context stored on a task.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;
import org.jetbrains.annotations.NotNull;

public final class TaskContextKt {
    public static final void afterTask(@NotNull TaskContext taskContext) {
        taskContext.afterTask();
    }

    @NotNull
    public static final TaskContext getTaskContext(@NotNull Task task) {
        return task.taskContext;
    }
}
