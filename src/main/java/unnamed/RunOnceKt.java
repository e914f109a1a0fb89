/*
 * Turns a Kotlin no-argument block into a Runnable: the TaskRunnable's running() method invokes
 * the block.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunOnceKt {
    @NonNull
    public static final Runnable runOnce(@NonNull final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");

        return new TaskRunnable() {
            @Override
            public void running() {
                block.invoke();
            }
        };
    }
}
