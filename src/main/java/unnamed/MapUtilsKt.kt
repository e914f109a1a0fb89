package unnamed

import kotlin.SinceKotlin
import kotlin.jvm.internal.Ref

/**
 * Mutates the receiver: afterwards every value is an R, so no MutableMap<K, V> reference to this
 * map may read its values as V.
 */
public inline fun <K, V, R> MutableMap<K, V>.transformEntries(
    transform: (Map.Entry<K, V>) -> R,
): MutableMap<K, R> {
    // Replace each value in place, then view the same map with the new value type.
    for (entry in entries) {
        // The cast succeeds at runtime only because generic types are erased.
        @Suppress("UNCHECKED_CAST")
        (entry as MutableMap.MutableEntry<K, R>).setValue(transform(entry))
    }

    @Suppress("UNCHECKED_CAST")
    return this as MutableMap<K, R>
}

@SinceKotlin("1.1")
public fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    // Counts are kept in mutable boxes while folding, then unboxed in place.
    return foldTo(
            LinkedHashMap<K, Ref.IntRef>(),
            { _, _ -> Ref.IntRef() },
            { _, acc, _ -> acc.apply { element += 1 } }
    ).transformEntries { it.value.element }
}
