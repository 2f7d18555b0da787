/*
 * A two-list callback taking the new stack and then the old one. Kind 0 only reads both sizes,
 * every other kind does nothing, and it always returns Unit.
 */
package app.navigation

class StackChangeListener(
    val kind: Int,
) : Function2<kotlin.collections.List<*>, kotlin.collections.List<*>, kotlin.Unit> {
    override fun invoke(newList: kotlin.collections.List<*>, oldList: kotlin.collections.List<*>): kotlin.Unit = when (kind) {
        0 -> {
            val newStack: kotlin.collections.List<kotlin.Any?> = newList
            val oldStack: kotlin.collections.List<kotlin.Any?> = oldList
            newStack.size
            oldStack.size
            Unit
        }
        else -> Unit
    }
}
