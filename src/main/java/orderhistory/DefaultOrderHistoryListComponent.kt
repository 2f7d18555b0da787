package orderhistory

import arora.multiplatform.utils.navigation.NavigationCoordinator

/** The order history's component under the name its screen (card.layout.OrderHistoryContent) takes. */
typealias DefaultOrderHistoryListComponent = OrderHistoryList

/** The history screen's texts: the empty history's and the cards' buttons. */
class OrderHistoryTexts(
    val emptyTitle: String,
    val emptyDescription: String,
    val emptyButton: String,
    val repeatOrderText: String,
    val rateOrderText: String,
)

/** A failed load as the error screen shows it. */
class OrderHistoryErrorContent(val text: String, val title: String, val description: String, val button: String)

class OrderHistoryErrorModel(val content: OrderHistoryErrorContent)

val OrderHistoryList.texts: OrderHistoryTexts
    get() = resources().strings.orderHistory.let {
        OrderHistoryTexts(it.emptyHistory, it.emptyInfo, it.returnToMenu, it.repeat, it.rate)
    }

/** The store's message of a failed load, under the history's title, with a retry. */
fun OrderHistoryList.error(): OrderHistoryErrorModel = resources().strings.orderHistory.let {
    OrderHistoryErrorModel(OrderHistoryErrorContent((state.value as? ErrorState)?.message.orEmpty(), it.orderHistory, "", it.repeat))
}

/** The empty history's button: back to the menu. */
fun OrderHistoryList.returnToMenu() = NavigationCoordinator.resetNavigation()

fun OrderHistoryList.onRetryClick() = loadOrderHistory()

fun OrderHistoryList.onRepeatOrderPress(id: String) = onReorder(id)

fun OrderHistoryList.onOrderClicked(id: String) = onOrderClick(id)

/** A card's rating opens the order, where it is rated. */
fun OrderHistoryList.onRateOrderPress(id: String) = onOrderClick(id)
