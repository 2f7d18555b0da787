package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm

import state.StateHolder
import address.form.CartEvent

interface AddressFormComponent {
    val state: StateHolder
    /**
     * Each form edit arrives as one event. Nothing is sent until submit.
     */
    fun updateForm(
        event: CartEvent
    )

    fun submit()
}
