package arora.multiplatform.components.application.cart.messages

import state.StateValue

/**
 * Exposes state only, with the model type left unspecified by the star projection.
 */
interface ClientStateMessagesComponent {
    val model: StateValue<*>
}
