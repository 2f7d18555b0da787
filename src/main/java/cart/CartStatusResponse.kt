package cart

import kotlinx.serialization.Serializable

/** What the cart and order-setting calls answer: whether the change was taken. */
@Serializable
data class CartStatusResponse(val status: Boolean = false)
