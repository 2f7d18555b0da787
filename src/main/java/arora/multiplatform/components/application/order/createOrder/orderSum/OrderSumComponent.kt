/*
 * Exposes a single read-only StateHolder and no callbacks.
 */
package arora.multiplatform.components.application.order.createOrder.orderSum

import app.state.StateHolder

interface OrderSumComponent {
    val state: StateHolder
}
