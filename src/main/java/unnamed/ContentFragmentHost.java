/*
 * Contract for a holder of a content Fragment: it binds to a lifecycle, exposes the fragment
 * directly or as an Observable, and can refresh or be destroyed.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContentFragmentHost {
    void bindLifecycle(@NotNull LifecycleOwner owner);

    void destroy();

    @Nullable
    Fragment getContentFragment();

    @NotNull
    Observable<Fragment> rxGetContentFragment();

    void refresh();
}
