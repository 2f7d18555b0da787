package app.order.payment

import app.localization.cart.PaymentMethodStrings
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedState
import payment.PaymentType
import paymentMethod.CardMethod
import paymentMethod.CashMethod
import paymentMethod.OnlineMethod
import paymentMethod.PaymentMethod
import paymentMethod.SbpMethod
import paymentMethod.UnselectedMethod

/** The payment methods to choose from ([PaymentMethodsData]) or loading. */
abstract class PaymentMethodsState

object PaymentMethodsLoading : PaymentMethodsState()

/** A payment type as the screens name it: cash or card to the courier or at the point, card online, the fast payment system. */
fun PaymentType.toMethod(strings: PaymentMethodStrings): PaymentMethod = when (this) {
    PaymentType.CASH -> CashMethod(strings.cashCourier)
    PaymentType.CARD -> CardMethod(strings.courierCard)
    PaymentType.CARD_ONLINE -> OnlineMethod(strings.cardOnline)
    PaymentType.SBP -> SbpMethod(strings.sbp)
}

/** The order's payment types with the chosen one; loading until the order's destination is chosen. */
fun OrderTerminalStore.State.toPaymentMethodsState(strings: PaymentMethodStrings): PaymentMethodsState =
    if (this !is SelectedState) PaymentMethodsLoading
    else PaymentMethodsData(
        strings.paymentMethodTitle,
        paymentSettings.mapTo(ArrayList()) { it.toMethod(strings) },
        activePaymentType?.toMethod(strings) ?: UnselectedMethod(strings.selectPaymentMethodPlaceholder),
    )
