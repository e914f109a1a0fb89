package unnamed

/**
 * Represents a value with its index.
 */
public data class IndexedValue<out T>(val index: Int, val value: T)
