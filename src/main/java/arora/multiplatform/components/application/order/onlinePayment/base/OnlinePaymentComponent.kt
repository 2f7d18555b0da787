package arora.multiplatform.components.application.order.onlinePayment.base

import holder.StateHolder

interface OnlinePaymentComponent {
    val state: StateHolder
    fun onClick()
    val value: String
    fun isValid(value: String): Boolean

    /** The payment page's states (their serializers are app.menu.page.ComponentFactory2 kinds 18 to 20). */
    sealed interface Model {
        /** The payment page is shown. */
        @kotlinx.serialization.Serializable
        class Content : Model

        object Loading : Model

        /** The payment screen is to be opened. */
        object ShowPaymentScreen : Model
    }
}
