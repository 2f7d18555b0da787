package arora.multiplatform.components.application.cart.messages

/**
 * Exposes state only: the cart's messages (CartMessages shows them).
 */
interface ClientStateMessagesComponent {
    val model: kotlinx.coroutines.flow.StateFlow<CartMessagesModel>
}

/** The cart's messages (the server's notices on the cart, e.g. a minimum sum). */
data class CartMessagesModel(val messages: List<String>)
