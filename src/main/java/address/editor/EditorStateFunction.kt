package address.editor

/**
 * A change of the editor's state by kind; kind 1 (RestaurantEffectCollector's, the restaurant's
 * check failed) replaces whatever is shown with the error screen, as the editor's own effects
 * observer does.
 */
class EditorStateFunction(private val editor: AddressEditor, private val kind: Int) : (Any) -> Any {
    override fun invoke(current: Any): Any = Error(editor.localization().errorScreen)
}
