// Part of the Compose stand-in (no such class in Compose): what ScreenActions and ScreenFields keep
// per composition, the items its running pass recorded, told apart by the pass's text list.
package androidx.compose.runtime

import java.util.WeakHashMap

internal class PassRecord<T> {
    private val passes = WeakHashMap<Composition, Pair<List<String>, MutableList<T>>>()

    /** Adds [item] to the running pass of [composition], whose shown text list is [shown]. */
    fun add(composition: Composition, shown: List<String>, item: T) = synchronized(passes) {
        (passes[composition]?.takeIf { it.first === shown }?.second
            ?: ArrayList<T>().also { passes[composition] = shown to it }).add(item)
    }

    /** What [composition]'s pass whose text list is [texts] recorded. */
    fun of(composition: Composition, texts: List<String>): List<T> =
        synchronized(passes) { passes[composition]?.takeIf { it.first === texts }?.second?.toList().orEmpty() }

    /** What the last pass of each live composition recorded, in order. */
    fun shown(): List<T> = Composition.all.flatMap { of(it, it.texts) }
}
