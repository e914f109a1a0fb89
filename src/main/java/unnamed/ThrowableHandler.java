package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses implement invoke, which must accept a null throwable.
 */
public abstract class ThrowableHandler extends AbstractHandler implements UnaryFunction<Throwable, Unit> {
    public abstract void invoke(@Nullable Throwable t);
}
