package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

/**
 * Wraps a removed ListNode; it prints as Removed[node].
 */
public final class RemovedNotification {
    @NotNull
    @JvmField
    public final ListNode ref;

    public RemovedNotification(@NotNull ListNode ref) {
        this.ref = ref;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + this.ref + ']';
    }
}
