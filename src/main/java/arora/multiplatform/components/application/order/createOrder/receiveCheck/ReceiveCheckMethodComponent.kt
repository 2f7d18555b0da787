/*
 * Receipt-delivery contract: picks a DeliveryTarget, takes card number and holder text, and
 * exposes state alongside a separate validation state.
 */
package arora.multiplatform.components.application.order.createOrder.receiveCheck

import holder.StateHolder
import validation.ValidationState
import app.delivery.DeliveryTarget

interface ReceiveCheckMethodComponent {
    fun selectReceiveCheck(method: DeliveryTarget)
    val state: StateHolder
    val validation: ValidationState
    fun onCardNumber(number: String)
    fun onCardHolder(holder: String)
}
