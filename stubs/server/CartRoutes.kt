// Stand-in for the restaurant's JSON API server (see StubServer): the session's cart and order settings.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonPrimitive

object CartRoutes : Routes {
    override fun install(server: StubServer) = with(server) {
        route("api/json/clientState") { c -> clientState(c.state, c.session) }
        // Cart rows: a product with an option and modifier counts ("modifiers[]" as id:count).
        route("cart/add") { c -> c.need("productId"); add(c); changed(c).with("info" to info(c)) }
        route("cart/changeCount") { c ->
            c.need("itemId", "count")
            val item = item(c)
            // The most in the cart is checked before a dish for points' points are written off.
            val count = c["count"]!!.toInt().let { if (it > 0) checkMax(c, item.productId, it) else it }
            chargeForPoints(c, item, maxOf(count, 0))
            if (count <= 0) c.session.cart.remove(item) else item.count = count
            changed(c)
        }
        route("cart/remove") { c -> c.need("itemId"); chargeForPoints(c, item(c), 0); c.session.cart.remove(item(c)); changed(c) }
        route("cart/clear") { c -> c.session.cart.toList().forEach { chargeForPoints(c, it, 0) }; c.session.cart.clear(); c.session.promo = null; changed(c) }
        route("cart/orderType") { c ->
            c.need("orderType")
            c.session.orderType = c["orderType"]!!.toInt()
            changed(c)
        }
        // Ranged gifts: a gift product for an order from a cart sum on.
        route("api/json/rangedGifts") { c -> c.state.data.obj("rangedGifts") }
        route("cart/addressChange") { c -> address(c); changed(c) }
        route("cart/setOrderData") { c ->
            c.params.forEach { (k, v) -> if (k !in ignored) c.session.orderData[k] = v.first() }
            changed(c)
        }
        route("cart/setCallbackState") { c -> c.session.callback = c.flag("callbackState"); changed(c) }
        route("cart/priorityService") { c -> c.session.priorityService = c.flag("active") == true; changed(c) }
        route("cart/addServiceFee") { c -> c.session.serviceFee = c.flag("active") == true; changed(c) }
        route("cart/writeOffPoints") { c ->
            c.need("points")
            val points = c["points"]!!.toDouble()
            if (points > c.user.points) throw ApiError(6, "Недостаточно баллов")
            c.session.pointsToWriteOff = points
            changed(c)
        }
        // What the session's user may write off: up to PointsMaxPercent of the sum after the promo.
        route("cart/points") { c ->
            val user = c.session.user
            val t = c.state.totals(c.session)
            val max = if (user == null) 0.0 else money(minOf(user.points, (t.getValue("sum") - t.getValue("discount")) * c.state.data.settings.num("PointsMaxPercent") / 100))
            json("TorveToEnabled" to (user != null), "MaxBoundary" to max, "TorveToAllowed" to (max > 0), "BalanceInitialized" to (user != null),
                "TotalPoints" to (user?.points ?: 0.0), "Message" to user?.let { "Можно списать до ${max.toInt()} баллов" })
        }
        // The products offered beside the cart's lines (sauces, sticks), some free up to LimitCount.
        route("cart/additionalProducts") { c ->
            jsonList(c.state.data.products.filter { it.bool("Additional") && it.bool("Active") }.map {
                json("ID" to it.str("ID"), "Title" to it.str("Title"), "Price" to it.num("Price"), "LimitCount" to it.num("LimitCount").toInt(), "SmallImage" to it["SmallImage"])
            })
        }
        route("cart/activePromo") { c ->
            c.need("promo")
            val promo = c.state.promo(c["promo"]) ?: throw ApiError(4, "Промокод не найден")
            val sum = c.state.itemsSum(c.session)
            if (sum < promo.num("MinSum")) throw ApiError(5, "Промокод действует от ${promo.num("MinSum").toInt()} ₽")
            c.session.promo = promo.str("Code")
            c.session.cart.removeAll { it.gift && !it.birthday }
            promo.str("ProductID")?.let { c.session.cart += CartItem(c.state.nextId("row"), it, null, emptyMap(), 1, gift = true) }
            changed(c).with("message" to promo.str("Message"))
        }
        route("cart/disablePromo") { c ->
            c.session.promo = null
            c.session.cart.removeAll { it.gift && !it.birthday }
            changed(c)
        }
        route("api/json/setStateSource") { c -> c.session.stateSource = c.params.mapValues { it.value.first() }; "ok" }
    }

    private val ignored = setOf("mobile-app", "ssid", "session", "restaurant", "restaurantId", "uuid")

    /** The added product's note for the cart (its CartMessage) under message code 1; code 0 when it has none. */
    private fun info(c: Call): JsonObject =
        c.state.data.product(c["productId"])?.str("CartMessage").let { json("code" to if (it == null) 0 else 1, "message" to it) }

    private fun changed(c: Call): JsonObject { c.session.version++; return clientState(c.state, c.session) }

    private fun item(c: Call) = c.session.cart.firstOrNull { it.id == c["itemId"] } ?: throw ApiError(404, "Позиция не найдена в корзине")

    private fun checkMax(c: Call, productId: String, count: Int): Int {
        val max = c.state.data.product(productId)!!.num("MaxInCart").toInt()
        if (max in 1 until count) throw ApiError(7, "Не больше $max шт.")
        return count
    }

    private fun add(c: Call) {
        val product = c.state.data.product(c["productId"]) ?: throw ApiError(404, "Товар не найден")
        if (c.flag("birthday") == true) return addBirthdayGift(c, product.str("ID")!!)
        if (c["discountTimeItemId"] != null) return addDiscountProduct(c, product.str("ID")!!)
        if (c.flag("gift") == true) return addGift(c, product.str("ID")!!)
        if (c.flag("forPoints") == true) return addForPoints(c, product)
        if (!product.bool("Active") || product.bool("InStopList")) throw ApiError(8, "Товар сейчас недоступен")
        val optionId = c["optionId"]
        if (optionId != null && c.state.option(product, optionId) == null) throw ApiError(9, "Нет такого варианта")
        val modifiers = c.list("modifiers[]").associate { it.substringBefore(':') to (it.substringAfter(':', "1").toIntOrNull() ?: 1) }
        for ((id, n) in modifiers) {
            val m = c.state.modifier(product, id) ?: throw ApiError(9, "Нет такой добавки")
            if (n < m.num("ValueMin") || n > m.num("ValueMax")) throw ApiError(9, "${m.str("Title")}: от ${m.num("ValueMin").toInt()} до ${m.num("ValueMax").toInt()}")
        }
        for (g in c.state.modifierGroups(product)) {
            val n = g.arr("Modifiers").sumOf { modifiers[(it as JsonObject).str("ID")] ?: 0 }
            if (n < g.num("MinCount") || (g.num("MaxCount") > 0 && n > g.num("MaxCount"))) throw ApiError(9, "Выберите добавки: от ${g.num("MinCount").toInt()} до ${g.num("MaxCount").toInt()}")
        }
        val parts = parts(c, product)
        val count = c["count"]?.toInt() ?: 1
        val same = c.session.cart.firstOrNull { !it.gift && it.productId == product.str("ID") && it.optionId == optionId && it.modifiers == modifiers && it.parts == parts }
        if (same != null) same.count = checkMax(c, same.productId, same.count + count)
        else c.session.cart += CartItem(c.state.nextId("row"), product.str("ID")!!, optionId, modifiers, checkMax(c, product.str("ID")!!, count), parts = parts)
    }

    /**
     * A composed product's parts: a halves pizza (Type 2) takes two "productId:optionId" halves from its HalvesGroupID,
     * a quarters pizza (Type 3) a "quarter-N:productId" choice for each of its four quarters from the same group,
     * a lunch (Type 5) one "slotId:ingredientId" choice for each of its slots (the data's slots entry of the same id).
     */
    private fun parts(c: Call, product: JsonObject): List<String> = when (product.num("Type").toInt()) {
        2 -> c.list("halves[]").also { halves ->
            if (halves.size != 2) throw ApiError(9, "Выберите две половинки")
            for (half in halves) {
                val p = c.state.data.product(half.substringBefore(':'))
                if (p == null || p.str("GroupID") != product.str("HalvesGroupID") || !p.bool("Active") || p.bool("InStopList")) throw ApiError(9, "Нет такой половинки")
                if (half.substringAfter(':').isNotEmpty() && c.state.option(p, half.substringAfter(':')) == null) throw ApiError(9, "Нет такого варианта")
            }
        }
        3 -> c.list("slots[]").also { quarters ->
            if (quarters.map { it.substringBefore(':') } != (1..4).map { "quarter-$it" }) throw ApiError(9, "Выберите четыре четвертинки")
            for (quarter in quarters) {
                val p = c.state.data.product(quarter.substringAfter(':'))
                if (p == null || p.str("GroupID") != product.str("HalvesGroupID") || !p.bool("Active") || p.bool("InStopList")) throw ApiError(9, "Нет такой четвертинки")
            }
        }
        5 -> {
            val chosen = c.list("slots[]").associate { it.substringBefore(':') to it.substringAfter(':') }
            val slots = c.state.data.list("slots").firstOrNull { it.str("id") == product.str("ID") }?.arr("slots")?.map { it.jsonObject }.orEmpty()
            if (chosen.keys != slots.map { it.str("id") }.toSet()) throw ApiError(9, "Выберите блюдо в каждом слоте")
            slots.map { slot ->
                val id = chosen.getValue(slot.str("id")!!)
                if (slot.arr("ingredients").none { it.jsonObject.str("id") == id }) throw ApiError(9, "${slot.str("name")}: нет такого блюда")
                "${slot.str("id")}:$id"
            }
        }
        else -> emptyList()
    }

    /**
     * A gift the applied promo code offers to choose, up to its GiftsMaxCount such lines (MULTIPLE_GIFT); or else a
     * ranged gift that the cart's sum reaches (RANGED_GIFT), which replaces the ranged gift chosen before unless
     * AllowMultipleGifts.
     */
    private fun addGift(c: Call, productId: String) {
        val promo = c.state.promo(c.session.promo)
        val ranged = c.state.data.obj("rangedGifts")
        val rangedGift = ranged.arr("Gifts").map { it as JsonObject }.firstOrNull { it.str("GiftID") == productId }
        if (rangedGift != null && promo?.arr("Gifts").orEmpty().none { (it as JsonPrimitive).content == productId }) {
            if (c.state.itemsSum(c.session) < rangedGift.num("AvailableFromCartSum")) throw ApiError(10, "Подарок недоступен")
            if (!ranged.bool("AllowMultipleGifts")) c.session.cart.removeAll { it.type == "RANGED_GIFT" }
            c.session.cart += CartItem(c.state.nextId("row"), productId, null, emptyMap(), 1, gift = true, type = "RANGED_GIFT")
            return
        }
        if (promo == null || promo.arr("Gifts").none { (it as JsonPrimitive).content == productId }) throw ApiError(10, "Подарок недоступен")
        if (c.session.cart.count { it.type == "MULTIPLE_GIFT" } >= promo.num("GiftsMaxCount")) throw ApiError(11, "Подарок уже выбран")
        c.session.cart += CartItem(c.state.nextId("row"), productId, null, emptyMap(), 1, gift = true, type = "MULTIPLE_GIFT")
    }

    /** A dish for points (its PriceForPoints): the user's points pay for it, the line costs no money and is marked (DishID). */
    private fun addForPoints(c: Call, product: JsonObject) {
        if (product.num("PriceForPoints") <= 0 || !product.bool("Active") || product.bool("InStopList")) throw ApiError(8, "Товар сейчас недоступен")
        val item = CartItem(c.state.nextId("row"), product.str("ID")!!, null, emptyMap(), 0, forPoints = true)
        chargeForPoints(c, item, 1)
        item.count = 1
        c.session.cart += item
    }

    /** A dish for points' line going to [count]: the points for the added ones are written off, those for the taken ones come back. */
    private fun chargeForPoints(c: Call, item: CartItem, count: Int) {
        if (!item.forPoints) return
        val points = (count - item.count) * c.state.data.product(item.productId)!!.num("PriceForPoints")
        if (points > c.user.points) throw ApiError(6, "Недостаточно баллов")
        c.user.points = money(c.user.points - points)
    }

    /** A time-limited discount's product at its action price, in its option; it replaces an applied promo code. */
    private fun addDiscountProduct(c: Call, productId: String) {
        val discount = c.state.data.list("discounts").firstOrNull { it.str("ID") == c["discountTimeItemId"] } ?: throw ApiError(404, "Акция не найдена")
        if (discount.obj("ActionProductData").str("ID") != productId) throw ApiError(9, "Товар не участвует в акции")
        c.session.promo = null
        c.session.cart.removeAll { it.gift && !it.birthday }
        val count = c["count"]?.toInt() ?: 1
        val same = c.session.cart.firstOrNull { it.discountTimeItemId == discount.str("ID") }
        if (same != null) same.count = checkMax(c, productId, same.count + count)
        else c.session.cart += CartItem(c.state.nextId("row"), productId, discount.str("CurrentProductOptionID"), emptyMap(), checkMax(c, productId, count), discountTimeItemId = discount.str("ID"))
    }

    /** The user's birthday present, one at a time (a new one replaces it), while its window is open. */
    private fun addBirthdayGift(c: Call, productId: String) {
        val gift = AccountRoutes.birthdayGift(c)
        if (gift.bool("GiftCanBeOrdered") != true) throw ApiError(12, "Подарок на день рождения сейчас недоступен")
        if (gift.arr("Presents").none { (it as JsonObject).obj("Product").str("ID") == productId }) throw ApiError(10, "Подарок недоступен")
        c.session.cart.removeAll { it.birthday }
        c.session.cart += CartItem(c.state.nextId("row"), productId, null, emptyMap(), 1, gift = true, birthday = true)
    }

    /** Delivery needs a point inside a zone; pickup and in-hall need a terminal that offers them. */
    private fun address(c: Call) {
        val s = c.session
        if (c.flag("isDelivery") == true) {
            val lat = c["latitude"]?.toDoubleOrNull()
            val lon = c["longitude"]?.toDoubleOrNull()
            val zone = if (lat == null || lon == null) null else c.state.zoneAt(lat, lon) ?: throw ApiError(10, "Адрес вне зоны доставки")
            s.address = c.params.filterKeys { it !in ignored }.mapValues { it.value.first() }
            s.zone = zone
            s.terminalId = zone?.str("TerminalID")
        } else {
            val terminal = c.state.terminal(c["terminalID"]) ?: throw ApiError(11, "Ресторан не найден")
            val inHall = c.flag("isInHall") == true
            if (inHall && !terminal.bool("InHall") || !inHall && !terminal.bool("Pickup")) throw ApiError(11, "Ресторан не принимает такие заказы")
            // An in-hall point may be chosen before its table (no number, or 0).
            val table = c["tableNumber"]?.toIntOrNull()?.takeIf { it != 0 }
            if (inHall && table != null && terminal.arr("Tables").none { it.toString() == table.toString() }) throw ApiError(12, "Нет такого стола")
            s.terminalId = terminal.str("ID")
            s.table = if (inHall) table else null
            s.zone = null
            s.address = emptyMap()
        }
    }

    fun cartItems(state: State, s: Session) = s.cart.map { item ->
        val product = state.data.product(item.productId)!!
        val unit = state.unitPrice(item)
        json(
            "ID" to item.id, "ProductID" to item.productId, "Name" to product.str("Title"),
            "OptionID" to item.optionId, "OptionTitle" to item.optionId?.let { state.option(product, it)?.str("Title") },
            "Modifiers" to jsonList(item.modifiers.map { (id, n) -> state.modifier(product, id)!!.let { m -> json("ID" to id, "Title" to m.str("Title"), "Count" to n, "Price" to m.num("Price")) } }),
            "Count" to item.count, "Price" to unit, "Sum" to state.lineSum(item), "IsGift" to item.gift, "IsBirthdayPresent" to item.birthday, "IsAdditional" to product.bool("Additional"),
            "SmallImage" to product["SmallImage"], "Type" to item.type, "DishID" to item.productId.takeIf { item.forPoints },
        )
    }

    /** The session's whole state with every sum computed, as cart and order screens read it. */
    fun clientState(state: State, s: Session): JsonObject {
        val t = state.totals(s)
        val zone = s.zone
        val minSum = if (state.isDelivery(s)) zone?.num("MinSum") ?: 0.0 else 0.0
        val free = zone?.num("FreeDeliveryFrom") ?: 0.0
        val payable = t.getValue("sum") - t.getValue("discount")
        val promo = state.promo(s.promo)
        return json(
            "status" to true, "mobileStateSource" to s.stateSource.isNotEmpty(), "hash" to "${s.id}:${s.version}", "version" to s.version.toString(),
            "promo" to json("code" to s.promo, "active" to (promo != null && t.getValue("discount") > 0 || promo?.str("ProductID") != null || promo?.arr("Gifts").orEmpty().isNotEmpty()), "discount" to t["discount"], "message" to promo?.str("Message"),
                "gifts" to JsonArray(promo?.arr("Gifts").orEmpty()), "giftsMaxCount" to promo?.num("GiftsMaxCount")?.toInt()),
            "selectedSelfServiceTerminalId" to s.terminalId, "orderType" to s.orderType, "userOrderedCallback" to s.callback,
            "selectedDeliveryAddress" to JsonObject(s.address.mapValues { StubServer.toJson(it.value) } + ("zoneId" to StubServer.toJson(zone?.str("ID")))),
            "stateOrderData" to JsonObject(s.orderData.mapValues { StubServer.toJson(it.value) }),
            // Each with its priority from the data: the minimum sum's, and the chosen pickup or in-hall point's notice.
            "messages" to jsonList(listOfNotNull(
                json("message" to "Минимальная сумма заказа ${minSum.toInt()} ₽", "priority" to state.data.settings.str("MinSumMessagePriority")).takeIf { minSum > payable },
                state.terminal(s.terminalId)?.obj("Notice")?.takeIf { it.isNotEmpty() && !state.isDelivery(s) }?.let { json("message" to it.str("Message"), "priority" to it.str("Priority")) },
            )),
            "invalid" to (s.cart.isEmpty() || minSum > payable),
            "cart" to json("items" to jsonList(cartItems(state, s)), "count" to s.cart.sumOf { it.count }, "sum" to t["sum"], "points" to t["points"]),
            "recommendationsList" to jsonList(state.data.products.filter { it.bool("Recommended") && s.cart.none { c -> c.productId == it.str("ID") } }.map { it.str("ID") }),
            "priorityService" to json("active" to s.priorityService, "cost" to state.data.settings.num("PriorityServiceCost")),
            "serviceFee" to json("active" to s.serviceFee, "cost" to state.data.settings.num("ServiceFee")),
            "deliveryPaymentInfo" to json(
                "ModifiedMinSum" to minSum, "FreeDelivery" to (state.isDelivery(s) && zone != null && t.getValue("delivery") == 0.0),
                "DeliveryCost" to (zone?.num("DeliveryCost") ?: 0.0), "ModifiedDeliveryCost" to t["delivery"], "MinSum" to minSum,
                "ChangedMinSumByRule" to false, "CancelMinCost" to false, "NeedForFreeDelivery" to if (free > payable) money(free - payable) else 0.0,
            ),
            "finalCalculatePrice" to t["total"], "finalCalculatePriceConsider" to money(t.getValue("total") - t.getValue("delivery")),
            "delayTimeSec" to state.data.settings.num("DelayTimeSec").toInt(), "averageTimeSec" to state.data.settings.num("AverageTimeSec").toInt(),
            "availablePaymentTypes" to jsonList(state.data.settings.arr("PaymentTypes").map { it.toString().toInt() }),
            "selectedInHall" to json("terminalId" to s.terminalId.takeIf { s.table != null }, "table" to s.table),
            "serviceFeeActiveByDefault" to false,
            // Nothing locks an order here, and its sums change with it until it is sent.
            "locked" to false, "totalsFinal" to false,
            "limitOrderPeriod" to json("Scheduled" to if (periods(state, s)) json("Periods" to true, "Days" to scheduledPeriods()) else json("Days" to scheduledDays())),
        )
    }

    /** A pickup point that takes orders by periods (its TimePeriods) times pickup orders so. */
    private fun periods(state: State, s: Session) =
        state.data.orderType(s.orderType) == "pickup" && state.terminal(s.terminalId)?.bool("TimePeriods") == true

    /** The periods an order may be taken in: today from the next hour on and the next two days, hourly from 10 to 22 h. */
    fun scheduledPeriods(): JsonObject {
        val now = java.time.LocalDateTime.now()
        return JsonObject((0L..2L).associate { day ->
            val date = now.toLocalDate().plusDays(day)
            val first = if (day == 0L) maxOf(10, now.hour + 2) else 10
            day.toString() to jsonList((first until 22).map { hour ->
                val at = date.atTime(hour, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                json("Label" to "%02d:00–%02d:00".format(hour, hour + 1), "Time" to at)
            })
        }.filterValues { it.isNotEmpty() })
    }

    /** The times an order may be taken to: today from the next hour on and the next two days, 10 to 22 h, every quarter hour. */
    fun scheduledDays(): JsonObject {
        val now = java.time.LocalDateTime.now()
        return JsonObject((0L..2L).associate { day ->
            val date = now.toLocalDate().plusDays(day)
            val first = if (day == 0L) maxOf(10, now.hour + 2) else 10
            day.toString() to JsonObject((first..22).associate { hour ->
                hour.toString() to jsonList((0..45 step 15).map { minute ->
                    val at = date.atTime(hour, minute).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                    json("Label" to "%02d".format(minute), "Time" to at)
                })
            })
        }.filterValues { it.isNotEmpty() })
    }
}
