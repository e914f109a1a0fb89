/*
 * Declares callbacks for the six lifecycle events of an androidx LifecycleOwner, each receiving
 * the owner whose state changed. DefaultImpls supplies empty bodies that an implementing class can
 * call for any event it does not handle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface LifecycleCallbacks {
	void onCreate(@NotNull LifecycleOwner owner);

	void onDestroy(@NotNull LifecycleOwner owner);

	void onPause(@NotNull LifecycleOwner owner);

	void onResume(@NotNull LifecycleOwner owner);

	void onStart(@NotNull LifecycleOwner owner);

	void onStop(@NotNull LifecycleOwner owner);

	/**
	 * Static forms of default interface bodies: each takes the implementing object as this_,
	 * ignores it, and only rejects a null owner through Intrinsics before returning.
	 */
	public static final class DefaultImpls {
		public static void onCreate(@NotNull final LifecycleCallbacks this_, @NotNull final LifecycleOwner owner) {
			Intrinsics.checkNotNullParameter(owner, "owner");
		}

		public static void onDestroy(@NotNull final LifecycleCallbacks this_, @NotNull final LifecycleOwner owner) {
			Intrinsics.checkNotNullParameter(owner, "owner");
		}

		public static void onPause(@NotNull final LifecycleCallbacks this_, @NotNull final LifecycleOwner owner) {
			Intrinsics.checkNotNullParameter(owner, "owner");
		}

		public static void onResume(@NotNull final LifecycleCallbacks this_, @NotNull final LifecycleOwner owner) {
			Intrinsics.checkNotNullParameter(owner, "owner");
		}

		public static void onStart(@NotNull final LifecycleCallbacks this_, @NotNull final LifecycleOwner owner) {
			Intrinsics.checkNotNullParameter(owner, "owner");
		}

		public static void onStop(@NotNull final LifecycleCallbacks this_, @NotNull final LifecycleOwner owner) {
			Intrinsics.checkNotNullParameter(owner, "owner");
		}
	}
}
