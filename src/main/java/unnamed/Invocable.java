package unnamed;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
public interface Invocable<R> extends FunctionMarker<R>, FunctionWithArity<R> {
    @Override
    int getArity();

    /**
     * Arguments arrive as one varargs array; getArity reports the expected count.
     */
    R invoke(@NotNull Object... args);
}
