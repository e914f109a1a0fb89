/*
 * Continuation wrapper that resumes the inner continuation with that continuation's thread context
 * installed, then puts the previous context back. A context stored through saveThreadContext is
 * restored at the start of the next resume. clearThreadContext drops a stored pair and reports
 * whether one was there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ScopedThreadContextContinuation<T> extends ResumableContinuation<T> {
    public Object savedValue;
    public CoroutineContext savedContext;

    public ScopedThreadContextContinuation(@NotNull CoroutineContext context, @NotNull Continuation<? super T> ucont) {
        // Adds UndispatchedMarker only when the context lacks it, so the marker appears once.
        super(context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context, ucont);
    }

    @Override
    public void resumeWithResult(@Nullable Object result) {
        // A pending saved context is restored and cleared first, so it is undone before the inner
        // context is installed.
        CoroutineContext saved = this.savedContext;
        if (saved != null) {
            ThreadContextKt.restoreThreadContext(saved, this.savedValue);
            this.savedContext = null;
            this.savedValue = null;
        }

        Object recovered = ReflectKt.recoverResult(result, this.uCont);
        Continuation<T> ucont = this.uCont;
        CoroutineContext context = ucont.getContext();
        Object oldValue = ThreadContextKt.updateThreadContext(context, null);
        // A completion is looked up only when updateThreadContext actually installed thread
        // elements; with NO_THREAD_ELEMENTS there is nothing to restore later.
        ScopedThreadContextContinuation<?> undispatchedCompletion = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContexts.updateUndispatchedCompletion(ucont, context, oldValue) : null;

        try {
            this.uCont.resumeWith(recovered);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Restores when no completion was found, or when the found one still held a saved
            // pair, which clearThreadContext then drops. If the completion reports no saved pair,
            // nothing is restored here.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }

        }

    }

    /**
     * Returns true only when a saved context was present, clearing both fields, so an immediate
     * second call returns false.
     */
    public final boolean clearThreadContext() {
        if (this.savedContext == null) {
            return false;
        } else {
            this.savedContext = null;
            this.savedValue = null;
            return true;
        }
    }

    public final void saveThreadContext(@NotNull CoroutineContext context, @Nullable Object oldValue) {
        this.savedContext = context;
        this.savedValue = oldValue;
    }
}
