/*
 * Singleton that maps a screen task priority to a delay: 150 for priority 1 and 0 for every other
 * value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TaskDelayConfig {
   @NotNull
   public static final TaskDelayConfig INSTANCE;

   public final long getTaskDelay(@ScreenTaskPriority int priority) {
      long delay;
      switch(priority) {
      case 1:
         delay = 150L;
         break;
      default:
         delay = 0L;
      }

      return delay;
   }

   static {
      INSTANCE = new TaskDelayConfig();
   }
}
