/*
 * Supplies a zero-argument predicate whose every invocation returns true.
 */
package app.inapp.delayed

internal object AlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
