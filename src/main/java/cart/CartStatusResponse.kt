package cart

import kotlinx.serialization.Serializable

/** The client state the cart calls answer with; callers read whether it holds ([status]). */
@Serializable
data class CartStatusResponse(val status: Boolean = false)
