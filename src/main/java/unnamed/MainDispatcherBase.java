/*
 * Base class for main-thread coroutine dispatchers that gives readable names in toString.
 * debugName compares this instance by identity with Dispatchers.getMain() and with its immediate
 * variant.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class MainDispatcherBase extends CoroutineDispatcher {
    @NotNull
    public abstract MainDispatcherBase getImmediate();

    @Nullable
    @InternalCoroutinesApi
    public final String debugName() {
        MainDispatcherBase main = Dispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcherBase immediate = null;
        try {
            // A main dispatcher without an immediate form throws UnsupportedOperationException;
            // immediate stays null and so matches nothing.
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    @NotNull
    public String toString() {
        String debugName = debugName();
        if (debugName != null) {
            return debugName;
        }
        // Any other dispatcher prints as its simple class name, '@', then its hex identity
        // address.
        return DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this);
    }
}
