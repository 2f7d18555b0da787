package payment

import order.OrderPaymentType

/**
 * The order's payment type as the checkout chooses it (cash, card, card online, the fast payment
 * system), as the order mappers name it too. The client state keeps the server's code
 * ([OrderPaymentType]); the two below turn one into the other.
 */
enum class PaymentType { CASH, CARD, CARD_ONLINE, SBP }

/** A card to the courier or at the point is a card; UNKNOWN is none. */
fun OrderPaymentType.toPaymentType(): PaymentType? = when (this) {
    OrderPaymentType.CASH -> PaymentType.CASH
    OrderPaymentType.BANK_CARD_COURIER, OrderPaymentType.BANK_CARD_TERMINAL -> PaymentType.CARD
    OrderPaymentType.BANK_CARD_ONLINE -> PaymentType.CARD_ONLINE
    OrderPaymentType.UNKNOWN -> null
}

/**
 * The server's code of this payment type among the order's [available] ones: a card is the one the
 * point takes (to the courier or at its terminal). The fast payment system has no code the order's
 * settings send (ClientStateRepositoryImpl), so null.
 */
fun PaymentType.toOrderPaymentType(available: List<OrderPaymentType>): OrderPaymentType? = when (this) {
    PaymentType.CASH -> OrderPaymentType.CASH
    PaymentType.CARD -> available.firstOrNull { it == OrderPaymentType.BANK_CARD_COURIER || it == OrderPaymentType.BANK_CARD_TERMINAL }
    PaymentType.CARD_ONLINE -> OrderPaymentType.BANK_CARD_ONLINE
    PaymentType.SBP -> null
}

/** Whether the order asks for a call back; the terminal state carries it as a marker. */
object CallbackState
