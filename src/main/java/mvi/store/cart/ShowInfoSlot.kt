/*
 * Effect with a code and an optional message, with code exposed as a plain JVM field.
 */
package mvi.store.cart

data class ShowInfoSlot(
    @JvmField val code: Int,
    val message: String?,
) : CartStore.Effect
