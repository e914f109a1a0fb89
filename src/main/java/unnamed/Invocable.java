/*
 * Kotlin function whose invoke takes its arguments as one varargs array, paired with getArity.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
public interface Invocable<R> extends Function<R>, FunctionBase<R> {
    @Override
    int getArity();

    R invoke(@NotNull Object... args);
}
