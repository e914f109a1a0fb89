/*
 * Lets callers register and unregister two kinds of callback object on an androidx Lifecycle by
 * wrapping them in observer adapters. A LifecycleCallbacks goes into an
 * ObscureDefaultLifecycleObserverWrapper and a LifecycleCallback into an
 * ObscureLifecycleEventObserverWrapper. The static type of the observer argument decides which
 * overload runs. Every method checks both arguments for null first, then calls addObserver or
 * removeObserver on the lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper;
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LifecycleExtensionsKt {
    public static final void addObserver(@NotNull Lifecycle $this$addObserver, @NotNull LifecycleCallbacks observer) {
        Intrinsics.checkNotNullParameter($this$addObserver, "$this$addObserver");
        Intrinsics.checkNotNullParameter(observer, "observer");
        $this$addObserver.addObserver(new ObscureDefaultLifecycleObserverWrapper(observer));
    }

    public static final void removeObscureObserver(@NotNull Lifecycle $this$removeObscureObserver, @NotNull LifecycleCallbacks observer) {
        Intrinsics.checkNotNullParameter($this$removeObscureObserver, "$this$removeObscureObserver");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Builds a new wrapper around the observer and hands it to removeObserver; the wrapper
        // created by addObserver is not kept anywhere.
        $this$removeObscureObserver.removeObserver(new ObscureDefaultLifecycleObserverWrapper(observer));
    }

    public static final void addObserver(@NotNull Lifecycle $this$addObserver, @NotNull LifecycleCallback observer) {
        Intrinsics.checkNotNullParameter($this$addObserver, "$this$addObserver");
        Intrinsics.checkNotNullParameter(observer, "observer");
        $this$addObserver.addObserver(new ObscureLifecycleEventObserverWrapper(observer));
    }

    public static final void removeObscureObserver(@NotNull Lifecycle $this$removeObscureObserver, @NotNull LifecycleCallback observer) {
        Intrinsics.checkNotNullParameter($this$removeObscureObserver, "$this$removeObscureObserver");
        Intrinsics.checkNotNullParameter(observer, "observer");
        $this$removeObscureObserver.removeObserver(new ObscureLifecycleEventObserverWrapper(observer));
    }
}
