/*
 * Payment method picker contract: exposes state, accepts a chosen PaymentMethodOption, and can be
 * dismissed.
 */
package arora.multiplatform.components.application.order.createOrder.paymentMethod.select

import holder.StateHolder
import paymentMethod.PaymentMethodOption

interface PaymentMethodSelectComponent {
    val state: StateHolder
    fun select(method: PaymentMethodOption)
    fun dismiss()
}
