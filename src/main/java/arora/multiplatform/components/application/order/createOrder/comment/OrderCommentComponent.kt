/*
 * Exposes a StateHolder and a setter that takes the comment text.
 */
package arora.multiplatform.components.application.order.createOrder.comment

import app.state.StateHolder

interface OrderCommentComponent {

    val state: StateHolder

    fun setComment(comment: String)
}
