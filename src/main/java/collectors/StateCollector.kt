package collectors

import app.legal.ErrorState
import app.legal.GlobalEventBus
import app.legal.LegalInformationDetails
import app.legal.PaymentSection
import app.legal.PaymentType
import app.legal.PoliticsSection
import app.legal.Product2
import app.legal.PublicOfferSection
import app.legal.TextBlock
import app.legal.TextItems
import app.legal.PaymentTabsState
import app.holder.CommonUtils
import kotlinx.coroutines.flow.FlowCollector
import model.OrderType
import mvi.store.orderInfo.orderHistory.Data
import mvi.store.orderInfo.orderHistory.OrderHistoryError
import mvi.store.orderInfo.orderHistory.OrderHistoryItem
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import orderhistory.OrderHistoryList
import orderhistory.OrderItem
import orderhistory.OrderItemsData
import orderstatus.OrderStatus
import mvi.store.user.cabinet.legalInformation.LegalInformationData
import mvi.store.user.cabinet.legalInformation.LegalInformationError
import mvi.store.user.cabinet.legalInformation.LegalInformationStore

/**
 * Collectors that map a store's state into a screen's model and hand it to [target], by kind
 * (4: the legal texts into the legal screen's tabs, [component] the LegalInformationDetails; 8: the user's
 * orders into the order history's cards, [component] the OrderHistoryList).
 */
class StateCollector(private val kind: Int, private val target: FlowCollector<Any?>, private val component: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 8) return target.emit(orderHistory(value as OrderHistoryStore.State))
        check(kind == 4) { "state collector $kind" }
        val details = component as LegalInformationDetails
        val names = details.legalInformation
        target.emit(
            when (val state = value as LegalInformationStore.State) {
                is LegalInformationData -> with(state.legalInformation) {
                    // In the order of the screen's type: 0 the offer, 1 the payment terms, 2 the privacy policy.
                    val tabs = listOf(
                        PublicOfferSection(paragraphs(publicOffer), names.publicOffer),
                        PaymentSection(paragraphs(payment), names.paymentConditions),
                        PoliticsSection(paragraphs(politics), names.privacyPolicy),
                    )
                    // The server's texts name no payment systems.
                    PaymentTabsState(tabs, tabs.getOrElse(details.index) { tabs.first() }, Product2(emptyList()))
                }
                is LegalInformationError -> ErrorState(state.message)
                else -> GlobalEventBus
            },
        )
    }

    /** A text's lines as the paragraphs of one block. */
    private fun paragraphs(text: String) =
        listOf(TextItems(text.lines().filter { it.isNotBlank() }.map { TextBlock(PaymentType.Body, it.trim()) }))

    /** The history's model: the orders' cards, the store's error, or loading. */
    private fun orderHistory(state: OrderHistoryStore.State): Any = when (state) {
        is Data -> OrderItemsData(state.orderHistory.mapTo(ArrayList()) { card(it) }, state.orderHistory.size.toString())
        is OrderHistoryError -> orderhistory.ErrorState(state.message.orEmpty(), 0)
        else -> orderhistory.Loading
    }

    /** An order's card in the app's texts: number, date, status, destination and sum. */
    private fun card(order: OrderHistoryItem): OrderItem {
        val strings = (component as OrderHistoryList).resources().strings
        val destination = when (order.orderType) {
            OrderType.DELIVERY -> strings.orderTypes.delivery
            OrderType.IN_HALL -> strings.orderTypes.inHall
            else -> strings.orderTypes.pickup
        }
        return OrderItem(
            id = order.id,
            orderNumber = order.number,
            dateAndTime = java.text.SimpleDateFormat("dd.MM.yyyy HH:mm", java.util.Locale.ROOT).format(java.util.Date(order.created)),
            statusTitle = CommonUtils.getOrderStatusText(strings.orderStatus, order.status),
            statusColor = deliverystatus.DefaultStatusColor,
            destination = destination,
            address = null,
            images = ArrayList(),
            orderPrice = "${order.sumTotal.toLong()} ₽",
            pointsToAwarded = null,
            pointsToWrittenOff = null,
            rating = null,
            isOrderCompleted = order.status == OrderStatus.CANCELLED,
            orderType = order.orderType,
        )
    }
}
