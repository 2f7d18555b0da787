package cart

import kotlinx.serialization.Serializable

<<<<<<< HEAD
/** The client state the cart calls answer with; callers read whether it holds ([status]). */
=======
/** What the cart and order-setting calls answer: whether the change was taken. */
>>>>>>> job-auth
@Serializable
data class CartStatusResponse(val status: Boolean = false)
