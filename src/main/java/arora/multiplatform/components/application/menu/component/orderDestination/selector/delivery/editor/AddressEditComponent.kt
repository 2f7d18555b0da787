/*
 * Contract for an address editor: switch between the suggestion and form views, save, or dismiss.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor

interface AddressEditComponent {
    fun onDismiss()
    fun onSave()
    fun showSuggests()
    fun showForm()
}
