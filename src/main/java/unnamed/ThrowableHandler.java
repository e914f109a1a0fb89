/*
 * Base class for completion handlers that sit in a lock-free linked list and are invoked with a
 * nullable Throwable.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;

public abstract class ThrowableHandler extends LockFreeLinkedListNode implements Function1<Throwable, Unit> {
    public abstract Unit invoke(@Nullable Throwable t);
}
