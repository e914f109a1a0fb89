/*
 * Holds callbacks keyed by their hashCode and runs an action on each. Every method locks the same
 * map, so registration, removal and broadcast never interleave across threads.
 */
package unnamed;

import android.util.ArrayMap;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;


public final class CallbackRegistry<CB> {
    /**
     * Keyed by the callback's hashCode, or 0 for null. Two different callbacks with equal hash
     * codes count as one: a second register is ignored, and unregistering either removes whichever
     * is stored.
     */
    public final ArrayMap<Integer, CB> callbacks = new ArrayMap();

    /**
     * Runs the action on every callback while holding the lock. An Exception from one callback is
     * printed and the loop moves on, while other Throwables escape unwrapped through sneakyThrow.
     */
    public final void broadcast(@NotNull Consumer<CB> action) {
        try {
            synchronized (this.callbacks) {
                int i = 0;

                for (int size = this.callbacks.size(); i < size; ++i) {
                    CB callback = this.callbacks.valueAt(i);

                    Exception ex = null;

                    try {
                        action.accept(callback);
                    } catch (Exception e) {
                        ex = e;
                    }

                    if (null != ex) {
                        ex.printStackTrace();
                    }
                }

                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final int getRegisterCount() {
        synchronized (this.callbacks) {
            int count = this.callbacks.size();
            return count;
        }
    }

    public final void register(CB callback) {
        synchronized (this.callbacks) {
            if (!this.callbacks.containsKey(callback != null ? callback.hashCode() : 0)) {
                this.callbacks.put(callback != null ? callback.hashCode() : 0, callback);
            }

            Unit unit = Unit.INSTANCE;
        }
    }

    public final void unregister(CB callback) {
        synchronized (this.callbacks) {
            if (this.callbacks.containsKey(callback != null ? callback.hashCode() : 0)) {
                this.callbacks.remove(callback != null ? callback.hashCode() : 0);
            }

            Unit unit = Unit.INSTANCE;
        }
    }

    // Rethrows a throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(t) and satisfy the compiler.
        throw (T) thrown;
    }
}
