package ordermapping

import app.holder.CommonUtils
import app.localization.cart.OrderStatusStrings
import orders.CabinetHistoryItem
import orderstatus.OrderStatus

/** The order's card: its status text from [strings], undefined for a status code it does not know. */
fun CabinetHistoryItem.toOrderUi(strings: OrderStatusStrings): OrderUi {
    val orderStatus = OrderStatus.entries.getOrNull(status)
    return OrderUi(id, number, sumTotal, if (orderStatus == null) strings.undefined else CommonUtils.getOrderStatusText(strings, orderStatus))
}
