/*
 * Wraps an Activity or a ViewGroup in a matching target object, ActivityTarget or ViewGroupTarget,
 * through two overloads of toAdContainer; each overload checks its argument for null before
 * wrapping, and a null argument throws naming the parameter.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AdContainerKt2 {
    @NotNull
    public static final ActivityTarget toAdContainer(@NotNull Activity $this$toAdContainer) {
        Intrinsics.checkNotNullParameter($this$toAdContainer, "$this$toAdContainer");
        return new ActivityTarget($this$toAdContainer);
    }

    @NotNull
    public static final ViewGroupTarget toAdContainer(@NotNull ViewGroup $this$toAdContainer) {
        Intrinsics.checkNotNullParameter($this$toAdContainer, "$this$toAdContainer");
        return new ViewGroupTarget($this$toAdContainer);
    }
}
