/*
 * Listener told which lifecycle owner changed and the lifecycle event it moved through.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;

public interface LifecycleCallback {
    void onStateChanged(@NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event);
}
