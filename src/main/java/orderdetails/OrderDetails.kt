package orderdetails

/** One order's details as its store loads them (with its [status][order2.OrderInfo.status]). */
typealias OrderDetails = order2.OrderInfo
