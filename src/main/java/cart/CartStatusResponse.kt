package cart

import kotlinx.serialization.Serializable

/**
 * The client state the cart calls answer with; callers read whether it holds ([status]) and the
 * cart's message about the change ([info]: code 0 when there is nothing to tell).
 */
@Serializable
data class CartStatusResponse(val status: Boolean = false, val info: Info = Info()) {
    @Serializable
    data class Info(val code: Int = 0, val message: String? = null)
}
