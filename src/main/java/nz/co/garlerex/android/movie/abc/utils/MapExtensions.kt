/*
 * Provides a no-op for `when` branches with nothing to do, and a merge that adds only the keys the
 * receiving map lacks.
 */
package nz.co.garlerex.android.movie.abc.utils

/** The branch of a `when` that has nothing to do. */
fun doNothing() = Unit

/**
 * Adds the entries of [other] to this map; an entry already present keeps its value, since the
 * maps merged here describe the same item under the same key.
 */
fun <K, V> MutableMap<K, V>.mergeWith(other: Map<K, V>) {
    // containsKey, not a null check, decides presence, so a key already mapped to null keeps its
    // null.
    other.forEach { (key, value) -> if (!containsKey(key)) put(key, value) }
}
