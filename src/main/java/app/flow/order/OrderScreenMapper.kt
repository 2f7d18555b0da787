/*
 * Turns the states of the order's details and status stores into the order screen's model. An
 * error state is checked first. Until the details hold Data, the result is the loading object.
 * Otherwise it builds OrderScreenData from the order info, taking the status title from the status
 * store when it is loaded. The JSON items become product rows, with prices formatted by the
 * localization.
 */
package app.flow.order

import app.localization.Localization
import catalog.ApiType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mvi.store.orderInfo.Data
import mvi.store.orderInfo.OrderInfoError
import mvi.utils.store.Loaded
import model.OrderType
import orderstatus.OrderSummary

/**
 * What OrderComponent2 shows for the states of its order's details and status stores (written
 * from OrderScreenData, its screen's model): the order once its details are read, an error when
 * they can't be, else [OrderBlockDto] (loading).
 */
internal fun orderScreenState(details: Any?, status: Any?, strings: Localization): OrderState {
    // This is checked before the Data cast, so an error never falls through to the loading state.
    if (details is OrderInfoError) return OrderErrorState(details.message.orEmpty())
    val info = (details as? Data)?.orderInfo ?: return OrderBlockDto
    val texts = strings.orderHistoryDetails
    // A loaded OrderSummary's title takes precedence; otherwise the details' own status title is
    // used.
    val statusTitle = ((status as? Loaded<*>)?.data as? OrderSummary)?.statusTitle ?: info.statusTitle
    val target = when (info.orderType) {
        // Null and blank parts are dropped, so there are no empty commas: city "A", street " ",
        // house "5" gives "A, 5".
        OrderType.DELIVERY -> OrderRow(texts.delivery, info.deliveryAddress?.let { listOfNotNull(it.city, it.street, it.house).filter(String::isNotBlank).joinToString(", ") }.orEmpty())
        // Any order type other than delivery and in-hall gets the pickup row; both rows use the
        // terminal's address.
        OrderType.IN_HALL -> OrderRow(texts.restaurant, info.terminalAddress.orEmpty())
        else -> OrderRow(texts.pickup, info.terminalAddress.orEmpty())
    }
    // Non-object entries are skipped. A JSON null yields null from field, so the fallbacks apply:
    // ProductID falls back to ID, and a missing or unparsable Sum is priced as 0.0.
    val products = info.items.mapNotNull { it as? JsonObject }.map { item ->
        fun field(name: String) = (item[name] as? JsonPrimitive)?.takeIf { it.isString || it.content != "null" }?.content
        OrderProduct(
            id = field("ProductID") ?: field("ID").orEmpty(),
            name = field("Name").orEmpty(),
            smallDescription = field("OptionTitle"),
            price = strings.formatPrice(field("Sum")?.toDoubleOrNull() ?: 0.0),
            count = "× ${field("Count").orEmpty()}",
            image = field("SmallImage").orEmpty(),
            apiType = ApiType.Default,
        )
    }
    // The discount row appears only when positive: sum 1000 with sumWithDiscount 900 gives 100,
    // while zero or less gives no row; a zero delivery sum likewise gives no row.
    val discount = info.sum - info.sumWithDiscount
    return OrderScreenData(
        screenTitle = "${texts.order} №${info.orderNumber}",
        title = texts.orderPrice,
        baseInfo = BaseInfo(
            id = info.id,
            deliveryTarget = target,
            orderNumber = OrderRow(texts.order, "№${info.orderNumber}"),
            orderStatus = OrderRow(texts.status, statusTitle.orEmpty()),
            comment = info.comment.takeIf { it.isNotBlank() }?.let { OrderRow(texts.comment, it) },
        ),
        products = ArrayList(products),
        orderPrice = OrderPrice(
            orderSum = OrderRow(texts.orderPrice, strings.formatPrice(info.sum)),
            discount = discount.takeIf { it > 0 }?.let { OrderRow(texts.discount, strings.formatPrice(it)) },
            deliveryPrice = info.deliverySum.takeIf { it > 0 }?.let { OrderRow(texts.delivery, strings.formatPrice(it)) },
            totalPrice = OrderRow(texts.total, strings.formatPrice(info.sumTotal)),
        ),
        repeatOrderButton = texts.repeat,
        evaluateButton = texts.rate,
    )
}
