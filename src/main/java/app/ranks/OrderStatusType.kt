package app.ranks

/** The kind of an order's status, which picks its colour on the last order card. */
sealed interface OrderStatusType

/** The order is being prepared or is on its way. */
data object StatusActive : OrderStatusType

data object StatusFailed : OrderStatusType

data object StatusWarning : OrderStatusType

data object StatusCompleted : OrderStatusType
