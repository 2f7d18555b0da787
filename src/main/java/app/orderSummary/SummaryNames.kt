package app.orderSummary

import app.localization.Localization
import app.localization.cart.DeliveryPriceRulesStrings
import app.localization.cart.PluralPhrases
import clientstate.ClientState
import mvi.store.order.orderTerminal.SelectedState
import mvi.store.order.orderTerminal.UnselectedState

// The localization, the client state and the order terminal's states under the names the order
// summary (SummaryBuilder) reads them.

internal val PluralPhrases.itemsOne get() = productsCountOne
internal val PluralPhrases.itemsFew get() = productsCountTwo
internal val PluralPhrases.itemsMany get() = productsCountFive
internal val PluralPhrases.total get() = totalToPay
internal val PluralPhrases.priority get() = priorityDeliveryService
internal val PluralPhrases.serviceFeeDelivery get() = serviceFee

/** The localization has no hint for the priority row. */
internal val PluralPhrases.priorityHint: String? get() = null

internal val Localization.deliveryPrice get() = deliveryPriceRules

/** The minimal order sum's text ("%PRICE" for the sum), shown when the cart is below it. */
internal val DeliveryPriceRulesStrings.priceHint get() = minOrderSumForOrder

/** Points with the menu's points sign. */
internal fun Localization.formatPoints(value: Double) = formatSecondaryPrice(value)

internal class Amount(val amount: Double)

/** The order's sums as the client state's cart gives them; the points written off are all bonus points. */
internal class OrderTotals(private val state: ClientState) {
    fun itemsCount() = state.cart.count
    val itemsSum = Amount(state.cart.sum)
    /** The client state tells no accrual, so no accrual row shows. */
    val pointsAccrual = 0.0
    val bonusWriteOff = Amount(state.cart.points)
    val cashbackWriteOff = Amount(0.0)
    /** The sums are final: no change to the order changes them. */
    val isFinal get() = state.totalsFinal
}

internal val ClientState.totals get() = OrderTotals(this)
internal val ClientState.totalPrice get() = finalPrice

internal val SelectedState.priorityFee: Double? get() = priorityService

/** With no point chosen there is no priority fee. */
internal val UnselectedState.priorityFee: Double? get() = null
