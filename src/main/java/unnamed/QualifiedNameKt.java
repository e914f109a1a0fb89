/*
 * Reads the fully qualified name of a Kotlin class.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QualifiedNameKt {
	@Nullable
	public static final String getQualifiedOrSimpleName(@NotNull final KClass<?> $this$qualifiedOrSimpleName) {
		Intrinsics.checkNotNullParameter($this$qualifiedOrSimpleName, "$this$qualifiedOrSimpleName");
		// Returned as is, with no fallback, so local or anonymous classes, which have no qualified
		// name, give null.
		String qualifiedName = $this$qualifiedOrSimpleName.getQualifiedName();
		return qualifiedName;
	}
}
