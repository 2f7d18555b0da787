package orderhistory

/** What the order history shows: loading, the list of orders or an error. */
abstract class OrderState {
    /** The history until its store's first state. */
    object Loading : OrderState()
}

/** [OrderState.Loading] under the name the history component (OrderHistoryList) starts with. */
typealias Loading = OrderState.Loading
