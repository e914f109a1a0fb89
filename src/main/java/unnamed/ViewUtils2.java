/*
 * Runs a function over a view and its descendants through Anko's internal helper, then returns the
 * same view so calls can be chained.
 */
package unnamed;

import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewUtils2 {
	@NotNull
	public static final <T extends View> T applyRecursively(@NotNull T applyRecursively, @NotNull Function1<? super View, Unit> f) {
		// A null receiver is reported under the name receiver$0.
		Intrinsics.checkParameterIsNotNull(applyRecursively, "receiver$0");
		Intrinsics.checkParameterIsNotNull(f, "f");
		AnkoInternals.INSTANCE.applyRecursively((View) applyRecursively, f);
		return applyRecursively;
	}
}
