package paymentMethod

/** A way to pay as the payment method screens list it, by its shown [name]. */
sealed class PaymentMethod {
    abstract val name: String
}

typealias PaymentMethodOption = PaymentMethod

/** What the checkout's payment section shows: the chosen method ([EnabledMethod]), none offered, or not known yet. */
abstract class PaymentMethodItem

object InitialMethod : PaymentMethodItem()
