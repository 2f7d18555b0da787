// Stand-in for the restaurant's JSON API server (see StubServer): sending orders, payment, status and history.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object OrderRoutes : Routes {
    override fun install(server: StubServer) = with(server) {
        route("cart/sendOrder") { c -> send(c) }
        // Where an order goes after it was sent: completed, or the payment page while an online payment is open.
        route("api/json/processing") { c ->
            val order = order(c, c["id"])
            val paid = order.bool("Paid")
            json(
                "ID" to order.str("ID"), "Success" to true,
                "RedirectUrl" to if (paid) "order/complete/${order.str("ID")}" else "order/pay/${order.str("ID")}",
                "Details" to json("Status" to status(c.state, order).first, "Amount" to order.num("SumTotal")),
            )
        }
        route("order/processing/") { c -> page(c.state.orders.firstOrNull { it.str("ID") == c.path.substringAfterLast('/') }, "Заказ обрабатывается") }
        // The online payment page: paying marks the order paid and goes on to the completion page.
        route("order/pay/") { c ->
            val id = c.path.substringAfterLast('/')
            val i = c.state.orders.indexOfFirst { it.str("ID") == id }
            if (i < 0) return@route page(null, "")
            c.state.orders[i] = c.state.orders[i].with("Paid" to true, "PaidWithDiscount" to c.state.orders[i].num("SumTotal"), "Updated" to now())
            Raw("", "text/html; charset=utf-8", 302, "/order/complete/$id")
        }
        route("order/complete/") { c -> page(c.state.orders.firstOrNull { it.str("ID") == c.path.substringAfterLast('/') }, "Заказ оформлен") }
        route("api/json/order") { c -> view(c.state, order(c, c["id"])) }
        route("ajax/checkOrder") { c ->
            val order = order(c, c["orderID"])
            val (status, title) = status(c.state, order)
            json("ID" to order.str("ID"), "Number" to order.str("Number"), "Status" to status, "StatusTitle" to title, "Paid" to order.bool("Paid"))
        }
        route("api/json/repeatOrder") { c ->
            val order = order(c, c["order"])
            for (item in order.arr("Items").map { it.jsonObject }) {
                val product = c.state.data.product(item.str("ProductID")) ?: continue
                if (!product.bool("Active") || product.bool("InStopList") || item.bool("IsGift")) continue
                val modifiers = item.arr("Modifiers").associate { m -> m.jsonObject.str("ID")!! to m.jsonObject.num("Count").toInt() }
                c.session.cart += CartItem(c.state.nextId("row"), product.str("ID")!!, item.str("OptionID"), modifiers, item.num("Count").toInt())
            }
            c.session.version++
            CartRoutes.clientState(c.state, c.session)
        }
        route("api/json/cabinetHistory") { c ->
            val me = c.user.id
            val mine = c.state.orders.filter { it.str("UserID") == me }.sortedByDescending { it.num("Created") }
            jsonList(mine.drop(c["skip"]?.toInt() ?: 0).take(c["take"]?.toInt() ?: 20).map { view(c.state, it) })
        }
        route("api/json/cabinetOrdersAmount") { c -> val me = c.user.id; c.state.orders.count { it.str("UserID") == me } }
    }

    fun now() = System.currentTimeMillis().toDouble()

    private fun order(c: Call, id: String?) = c.state.orders.firstOrNull { it.str("ID") == id } ?: throw ApiError(404, "Заказ не найден")

    /** Status by time since sending: each step takes MinutesPerStatus; an unpaid online order waits. */
    fun status(state: State, order: JsonObject): Pair<Int, String> {
        val steps = state.data.list("orderStatuses")
        // Codes are the app's order statuses (orderstatus.OrderStatus): 3 waits for payment, 13 accepted...
        if (order.num("PaymentType").toInt() == 3 && !order.bool("Paid")) return 3 to "Ожидает оплаты"
        val minutes = (now() - order.num("Created")) / 60000 / state.data.settings.num("MinutesPerStatus").coerceAtLeast(0.01)
        val step = steps[minOf(minutes.toInt(), steps.size - 1)]
        return step.num("Status").toInt() to step.str("Title")!!
    }

    private fun view(state: State, order: JsonObject) = status(state, order).let { (s, t) -> order.with("Status" to s, "StatusTitle" to t) }

    private fun page(order: JsonObject?, title: String) = if (order == null) Raw("<html><body>Заказ не найден</body></html>", "text/html; charset=utf-8", 404)
        else Raw("<html><body><h1>$title</h1><p>Заказ №${order.str("Number")} на ${order.num("SumTotal")} ₽</p></body></html>", "text/html; charset=utf-8")

    /** Checks the cart and the order data, writes the order with its sums, clears the cart, moves points. */
    private fun send(c: Call): JsonObject {
        val state = c.state
        val s = c.session
        val data = HashMap(s.orderData).apply { c.params.forEach { (k, v) -> put(k, v.first()) } }
        if (s.cart.isEmpty()) throw ApiError(20, "Корзина пуста")
        val type = state.data.orderType(s.orderType)
        val user = s.user
        val phone = data["phone"].takeUnless { it.isNullOrBlank() } ?: user?.phone ?: throw ApiError(21, "Укажите телефон")
        val name = data["name"].takeUnless { it.isNullOrBlank() } ?: user?.profile?.get("Name") ?: throw ApiError(21, "Укажите имя")
        when (type) {
            "delivery" -> if (s.zone == null) throw ApiError(22, "Укажите адрес доставки")
            "pickup", "inHall" -> if (s.terminalId == null) throw ApiError(22, "Выберите ресторан")
                else if (type == "inHall" && s.table == null) throw ApiError(22, "Выберите стол")
            else -> throw ApiError(22, "Выберите способ получения")
        }
        val t = state.totals(s)
        val minSum = if (type == "delivery") s.zone!!.num("MinSum") else 0.0
        if (t.getValue("sum") - t.getValue("discount") < minSum) throw ApiError(23, "Минимальная сумма заказа ${minSum.toInt()} ₽")
        val payment = data["paymentType"]?.toIntOrNull() ?: 1
        if (state.data.settings.arr("PaymentTypes").none { it.toString() == payment.toString() }) throw ApiError(24, "Способ оплаты недоступен")
        val id = state.nextId("order")
        val number = (1000 + state.orders.size + 1).toString()
        val total = t.getValue("total")
        val order = json(
            "ID" to id, "Number" to number, "UserID" to user?.id, "ClientPhone" to phone, "ClientName" to name,
            "PersonCount" to (data["personCount"]?.toIntOrNull() ?: 1), "Change" to (data["change"]?.toDoubleOrNull()?.toInt() ?: 0),
            "Comment" to (data["comment"] ?: ""), "Created" to now(), "Updated" to now(),
            "Sum" to t["sum"], "SumWithDiscount" to money(t.getValue("sum") - t.getValue("discount") - t.getValue("points")), "SumTotal" to total,
            "Paid" to (payment != 3), "PaidWithDiscount" to if (payment != 3) total else 0.0, "Tax" to 0.0,
            "OrderDeliveryType" to (if (data["deliverRightNow"] == "false") 1.0 else 0.0), "AverageTimeSec" to state.data.settings.num("AverageTimeSec").toInt(),
            "RestaurantID" to state.data.list("restaurants").first().str("ID"), "OrderType" to (s.orderType ?: 0),
            "Gratuity" to (data["gratuity"]?.toIntOrNull() ?: 0), "DeliverySum" to t["delivery"], "PaymentType" to payment,
            "DeliveryTime" to json("RightNow" to (data["deliverRightNow"] != "false"), "Time" to (data["deliveryTime"]?.toDoubleOrNull() ?: 0.0)),
            "Address" to if (type == "delivery") JsonObject(s.address.mapValues { StubServer.toJson(it.value) }) else null,
            "Items" to jsonList(CartRoutes.cartItems(state, s)), "TargetTerminalID" to s.terminalId, "Table" to s.table,
            "Latitude" to s.address["latitude"]?.toDoubleOrNull(), "Longitude" to s.address["longitude"]?.toDoubleOrNull(),
            "PriorityServiceCost" to t["priority"], "ServiceFeeCost" to t["serviceFee"], "Promo" to s.promo, "Callback" to s.callback,
            "Points" to jsonList(listOf(json("WriteOff" to t["points"]))),
        )
        state.orders += order
        if (user != null) {
            val accrual = money((total - t.getValue("delivery")) * state.data.settings.num("PointsAccrualPercent") / 100)
            user.points = money(user.points - t.getValue("points") + accrual)
            if (t.getValue("points") > 0) user.pointsHistory += json("Date" to System.currentTimeMillis(), "Amount" to -t.getValue("points"), "Title" to "Списание за заказ №$number")
            user.pointsHistory += json("Date" to System.currentTimeMillis(), "Amount" to accrual, "Title" to "Начисление за заказ №$number")
        }
        s.cart.clear(); s.promo = null; s.pointsToWriteOff = 0.0; s.version++
        StubServer.log("order $number ($id): $total ₽, $type, payment $payment")
        return json("OrderID" to id, "Number" to number, "OrderCode" to "order/processing/$id", "Sum" to total)
    }
}
