package domaintypes

/** How the order reaches the customer (order.OrderType: the server numbers them by ordinal). */
typealias OrderMode = order.OrderType

/** The kind of a message about the order; the server numbers them by ordinal. */
enum class MessageType { Default }
