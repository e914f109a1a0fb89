/*
 * LifecycleOwner that also supplies an RxLifecycleDelegate transformer through bindUntilDestroy,
 * for tying streams to this owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate;
import org.jetbrains.annotations.NotNull;

public interface LifecycleBinder extends LifecycleOwner {
   @NotNull
   <T> RxLifecycleDelegate.LifecycleTransformer<T> bindUntilDestroy();
}
