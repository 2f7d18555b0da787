package arora.multiplatform.components.application.order.onlinePayment.base

import holder.StateHolder

interface OnlinePaymentComponent {
    val state: StateHolder
    fun onClick()
    val value: String
    fun isValid(value: String): Boolean
}
