package unnamed;

public abstract interface ValueLookup
{
/**
 * Takes a key and a fallback. The result is declared non-null.
 */
@NonNull2 public abstract String getValue(@NonNull2 String key, @NonNull2 String defaultValue);
}
