package statustext

import app.holder.CommonUtils
import app.localization.cart.OrderStatusStrings
import orderstatus.OrderStatus

/** The localized text of [orderStatus] (CommonUtils.getOrderStatusText). */
fun getOrderStatusText(text: OrderStatusStrings, orderStatus: OrderStatus): String =
    CommonUtils.getOrderStatusText(text, orderStatus)
