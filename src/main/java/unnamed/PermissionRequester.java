/*
 * Singleton entry point for runtime permission calls. Each method wraps the activity or fragment
 * in a new RxPermissionHelper, passes it a copy of the permission array and subscribes to the
 * resulting Boolean stream. Every emitted value is forwarded to the caller's block. The two
 * request methods forward the helper's request result, and the rationale method forwards the
 * helper's rationale result.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PermissionRequester {
    @NotNull
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    public final void requestPermission(@NotNull FragmentActivity activity, @NotNull String[] permissions, @NotNull Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // Arrays.copyOf gives the helper its own array, so later changes to the caller's array do
        // not reach the request.
        new RxPermissionHelper(activity).request(Arrays.copyOf(permissions, permissions.length)).subscribe(new RequestResultConsumer(block));
    }

    public final void shouldShowRequestPermissionRationale(@NotNull FragmentActivity activity, @NotNull String[] permissions, @NotNull Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // The activity is passed both to the helper's constructor and to the rationale query
        // itself.
        new RxPermissionHelper(activity).shouldShowRequestPermissionRationale(activity, Arrays.copyOf(permissions, permissions.length)).subscribe(new RationaleConsumer(block));
    }

    public final void requestPermission(@NotNull Fragment fragment, @NotNull String[] permissions, @NotNull Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // The fragment variant uses its own consumer class but forwards the Boolean to the block
        // in the same way.
        new RxPermissionHelper(fragment).request(Arrays.copyOf(permissions, permissions.length)).subscribe(new FragmentRequestConsumer(block));
    }
}
