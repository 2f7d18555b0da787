package app.flow.order

/** What the order's screen shows: [OrderBlockDto] until its details are read, then the order or an error. */
abstract class OrderState

/** The order's screen before its details and status are read (OrderComponent2's first model). */
object OrderBlockDto : OrderState()
