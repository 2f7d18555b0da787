package refresh

import orderstatus.OrderStatus
import statusutils.isFinished

/** Whether an order in [status] may still change, so its details are worth loading again. */
fun isRefreshable(status: OrderStatus): Boolean = !status.isFinished()
