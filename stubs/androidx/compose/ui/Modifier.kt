// Stand-in for Compose UI's Modifier: an ordered chain of elements, kept so that a run can look at
// them; nothing is laid out or drawn. k_2 is the shrunk Modifier.Companion (k_2.a the empty modifier),
// `t` the shrunk name of `then`.
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean = foldIn(false) { found, e -> found || predicate(e) }
    fun all(predicate: (Element) -> Boolean): Boolean = foldIn(true) { ok, e -> ok && predicate(e) }

    infix fun then(other: Modifier): Modifier =
        if (other is k_2) this else if (this is k_2) other else CombinedModifier(this, other)

    fun t(other: Modifier): Modifier = then(other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : k_2()
}

/** The empty modifier (shrunk Modifier.Companion). */
open class k_2 internal constructor() : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
    override fun toString() = "Modifier"

    // Every empty modifier is the same modifier.
    override fun equals(other: Any?) = other is k_2
    override fun hashCode() = 0

    companion object {
        // Its own instance: Modifier (the companion, a k_2) may still be unset while k_2 is
        // initialised from Modifier's own initialisation.
        @JvmField val a: k_2 = k_2()
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
}
