package lastorder

/** The last order card's model: [LastOrderData] when there is an order to show. */
sealed class LastOrderModel

/** No order to show (LastOrderMapper's model for every other state). */
data object LastOrderNone : LastOrderModel()
