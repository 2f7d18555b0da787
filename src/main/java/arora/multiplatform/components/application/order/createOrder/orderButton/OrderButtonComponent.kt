/*
 * Exposes a StateHolder and an AlertChannel button, with one click callback.
 */
package arora.multiplatform.components.application.order.createOrder.orderButton

import app.alert.AlertChannel
import app.state.StateHolder

interface OrderButtonComponent {
    val state: StateHolder

    val button: AlertChannel

    fun onClick()
}
