package unnamed;

/**
 * Returns the qualified name only and does not fall back to a simple name.
 */
public final class QualifiedNameKt {
	@Nullable2
	public static final String getQualifiedOrSimpleName(@NotNull final TypeReference<?> $this$qualifiedOrSimpleName) {
		Intrinsics.checkNotNullParameter($this$qualifiedOrSimpleName, "$this$qualifiedOrSimpleName");
		String qualifiedName = $this$qualifiedOrSimpleName.getQualifiedName();
		return qualifiedName;
	}
}
