package order

/** How the order reaches the customer. The server numbers them by ordinal (cart/orderType, client state orderType). */
enum class OrderType { DELIVERY, PICKUP, IN_HALL, UNSELECTED }
