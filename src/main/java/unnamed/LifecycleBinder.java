package unnamed;

import androidx.lifecycle.Lifecycle;

import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate;
import org.jetbrains.annotations.NotNull;

/**
 * Exposes a Lifecycle plus an Rx transformer per element type from RxLifecycleDelegate.
 */
public interface LifecycleBinder {
   @NotNull
   Lifecycle getLifecycle();

   @NotNull
   <T> RxLifecycleDelegate.Transformer<T> bindUntilDestroy();
}
