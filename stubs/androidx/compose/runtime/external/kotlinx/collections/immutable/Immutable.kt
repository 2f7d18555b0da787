// Stand-in for the immutable collection interfaces that Compose runtime carries (its copy of
// kotlinx.collections.immutable): a read-only collection and map that the project's persistent map
// implements.
package androidx.compose.runtime.external.kotlinx.collections.immutable

interface ImmutableCollection<out E> : Collection<E>

interface PersistentMap<K, out V> : Map<K, V>
