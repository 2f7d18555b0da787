package arora.multiplatform.components.application.order.createOrder.paymentMethod

import holder.StateHolder
import app.payment.change.PaymentChangeComponent

interface PaymentMethodComponent {
    val state: StateHolder
    /**
     * The method type is passed as a plain string, not as a PaymentMethodOption.
     */
    fun selectMethod(type: String?)
    fun callPhone(phone: String?)
    val slot: StateHolder
    fun onClick()
    fun onDismiss()
    /** The change amount as typed in the cash method's field. */
    fun onChangeInput(text: String)
    val methodSelector: PaymentChangeComponent
}
