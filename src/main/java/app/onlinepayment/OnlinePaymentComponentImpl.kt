package app.onlinepayment

import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext

/**
 * The online payment page of an order: [value] is the page (a link or an HTML form) the screen
 * opens; once the page leads to an address [isValid] accepts, the payment is done and [onClick]
 * hands over to the send order screen ([onPaid]).
 */
class OnlinePaymentComponentImpl(
    componentContext: ComponentContext,
    override val value: String,
    private val onPaid: () -> Unit,
) : BaseComponent(componentContext, value), OnlinePaymentComponent {

    /** The payment page leads on to the order's completion or processing page. */
    override fun isValid(value: String): Boolean =
        value.contains("order/complete/", ignoreCase = true) || value.contains("order/processing/", ignoreCase = true)

    override fun onClick() = onPaid()
}
