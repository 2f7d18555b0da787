package statusutils

import orderstatus.OrderStatus

/** Whether the order has reached a final status: done, cancelled, failed or removed; nothing changes after. */
fun OrderStatus.isFinished(): Boolean = this in setOf(
    OrderStatus.COMPLETED, OrderStatus.EXECUTED, OrderStatus.FINISHED, OrderStatus.DELIVERED,
    OrderStatus.CANCELLED, OrderStatus.PAYMENT_FAILED, OrderStatus.SEND_FAILED, OrderStatus.ERROR_SAVING,
    OrderStatus.NOT_ENOUGH_POINTS, OrderStatus.DELETED, OrderStatus.DELETED_BY_USER, OrderStatus.DELETED_AUTOMATICALLY,
    OrderStatus.DOUBLE, OrderStatus.TEST, OrderStatus.NOT_FOUND_IN_DB,
)
