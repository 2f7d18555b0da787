package orderhistory

/** What the order history shows: loading, the list of orders or an error. */
abstract class OrderState

/** The history until its store's first state. */
object Loading : OrderState()
