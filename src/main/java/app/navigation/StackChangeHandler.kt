/*
 * A two-list callback taking the new stack and then the old one. For kinds 0 to 2 it does nothing;
 * for any other kind it only reads both sizes, and it always returns Unit.
 */
package app.navigation

class StackChangeHandler(
    val kind: Int,
) : Function2<kotlin.collections.List<*>, kotlin.collections.List<*>, kotlin.Unit> {
    override fun invoke(newList: kotlin.collections.List<*>, oldList: kotlin.collections.List<*>): kotlin.Unit = when (kind) {
        0, 1, 2 -> Unit
        else -> {
            val newStack: kotlin.collections.List<kotlin.Any?> = newList
            val oldStack: kotlin.collections.List<kotlin.Any?> = oldList
            newStack.size
            oldStack.size
            Unit
        }
    }
}
