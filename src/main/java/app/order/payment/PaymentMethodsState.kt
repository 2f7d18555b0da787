package app.order.payment

import app.localization.cart.PaymentMethodStrings
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedState
import order.OrderPaymentType
import paymentMethod.CardMethod
import paymentMethod.CashMethod
import paymentMethod.OnlineMethod
import paymentMethod.PaymentMethod
import paymentMethod.UnselectedMethod

/** The payment methods to choose from ([PaymentMethodsData]) or loading. */
abstract class PaymentMethodsState

object PaymentMethodsLoading : PaymentMethodsState()

/** A payment type as the screens name it: cash or card to the courier or at the point, card online. */
fun OrderPaymentType.toMethod(strings: PaymentMethodStrings): PaymentMethod = when (this) {
    OrderPaymentType.CASH -> CashMethod(strings.cashCourier)
    OrderPaymentType.BANK_CARD_COURIER, OrderPaymentType.BANK_CARD_TERMINAL -> CardMethod(strings.courierCard)
    OrderPaymentType.BANK_CARD_ONLINE -> OnlineMethod(strings.cardOnline)
    OrderPaymentType.UNKNOWN -> UnselectedMethod(strings.selectPaymentMethodPlaceholder)
}

/** The order's payment types with the chosen one; loading until the order's destination is chosen. */
fun OrderTerminalStore.State.toPaymentMethodsState(strings: PaymentMethodStrings): PaymentMethodsState =
    if (this !is SelectedState) PaymentMethodsLoading
    else PaymentMethodsData(
        strings.paymentMethodTitle,
        paymentSettings.mapTo(ArrayList()) { it.toMethod(strings) },
        activePaymentType?.toMethod(strings) ?: UnselectedMethod(strings.selectPaymentMethodPlaceholder),
    )
