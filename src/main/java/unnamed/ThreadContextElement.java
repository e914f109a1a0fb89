package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A coroutine context element that updates the current thread's context and
 * later restores it.
 */
public interface ThreadContextElement<S> extends CoroutineContext.Element {
    /**
     * Updates the context of the current thread and returns the state that is
     * later passed to {@link #restoreThreadContext}.
     */
    S updateThreadContext(@NotNull CoroutineContext context);

    /**
     * Restores the context of the current thread from the state returned by
     * {@link #updateThreadContext}.
     */
    void restoreThreadContext(@NotNull CoroutineContext context, S oldState);

    /**
     * Static versions of the CoroutineContext.Element defaults. A Java implementation of this
     * interface can delegate fold, get, minusKey and plus here to behave as a single-element
     * context.
     */
    final class DefaultImpls {
        public static <S, R> R fold(@NotNull ThreadContextElement<S> element, R initial,
                @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get(@NotNull ThreadContextElement<S> element, @NotNull CoroutineContext.Key<E> key) {
            // Returns this element when key equals its own key, otherwise null.
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        @NotNull
        public static <S> CoroutineContext minusKey(@NotNull ThreadContextElement<S> element, @NotNull CoroutineContext.Key<?> key) {
            // Gives the empty context when key is this element's key, otherwise the element
            // unchanged.
            return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
        }

        @NotNull
        public static <S> CoroutineContext plus(@NotNull ThreadContextElement<S> element, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(element, context);
        }
    }
}
