package app.ui.compose

/**
 * The no-argument lambdas that capture nothing, merged into one class by kind. Kind 27 is the
 * order destination selector's dismiss where the menu page has no prompt to close (MenuListItems
 * kind 0): nothing follows it.
 */
class ListSerializerFactory(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
