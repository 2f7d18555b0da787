// Stand-in for the restaurant's JSON API server (see StubServer): its data file and in-memory state.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.util.UUID
import kotlin.math.roundToLong

/** The data file: a restaurant, its city, menu, terminals with zones, promo codes, users, vacancies. */
class Data(val root: JsonObject) {
    fun obj(key: String): JsonObject = root[key]?.jsonObject ?: JsonObject(emptyMap())
    fun list(key: String): List<JsonObject> = root[key]?.jsonArray?.map { it.jsonObject }.orEmpty()
    val settings get() = obj("settings")
    // A constructor (Type 4) is sold as a product too: the menu lists it, the cart takes it.
    val products get() = list("products") + list("constructors")
    fun product(id: String?) = products.firstOrNull { it.str("ID") == id }
    fun orderType(code: Int?): String = settings.obj("orderTypes").str(code.toString()) ?: "unselected"

    companion object {
        fun load(file: File) = Data(Json.parseToJsonElement(file.readText()).jsonObject)
    }
}

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString || it.toString() != "null" }?.content
fun JsonObject.num(key: String): Double = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
fun JsonObject.bool(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
fun JsonObject.arr(key: String): List<JsonElement> = (this[key] as? JsonArray).orEmpty()
fun JsonObject.with(vararg pairs: Pair<String, Any?>) = JsonObject(this + pairs.associate { it.first to StubServer.toJson(it.second) })
fun money(value: Double) = (value * 100).roundToLong() / 100.0
fun json(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to StubServer.toJson(it.second) })
fun jsonList(items: List<Any?>) = JsonArray(items.map { StubServer.toJson(it) })

class User(val id: String, var phone: String, var password: String?, var points: Double) {
    val profile = LinkedHashMap<String, String?>()
    val favorites = LinkedHashSet<String>()
    val pointsHistory = ArrayList<JsonObject>()
}

/**
 * A cart row: a product, its chosen option and modifier counts, and how many; a composed product's [parts] ("key:value": halves, lunch slots);
 * its [type]: PRODUCT, GIFT (a promo code's own gift), BIRTHDAY_PRESENT, RANGED_GIFT (for the cart's sum), MULTIPLE_GIFT (chosen from a promo code's gifts).
 */
class CartItem(val id: String, val productId: String, val optionId: String?, val modifiers: Map<String, Int>, var count: Int, val gift: Boolean = false, val birthday: Boolean = false, val discountTimeItemId: String? = null, val parts: List<String> = emptyList(),
    val forPoints: Boolean = false, val type: String = if (birthday) "BIRTHDAY_PRESENT" else if (gift) "GIFT" else "PRODUCT")

class Session(val id: String) {
    var user: User? = null
    val cart = ArrayList<CartItem>()
    val favorites = LinkedHashSet<String>()
    var orderType: Int? = null
    var promo: String? = null
    var address: Map<String, String> = emptyMap()
    var zone: JsonObject? = null
    var terminalId: String? = null
    var table: Int? = null
    val orderData = LinkedHashMap<String, String>()
    var callback: Boolean? = null
    var priorityService = false
    var serviceFee = false
    var pointsToWriteOff = 0.0
    var stateSource: Map<String, String> = emptyMap()
    var version = 0
}

class State(val data: Data) {
    private val sessions = HashMap<String, Session>()
    val users = LinkedHashMap<String, User>()
    val orders = ArrayList<JsonObject>()
    val smsCodes = HashMap<String, String>()
    val received = ArrayList<JsonObject>()
    /** Registered devices by id: what the last registration sent. */
    val devices = LinkedHashMap<String, JsonObject>()
    private var counter = 0

    init {
        for (u in data.list("users")) {
            users[u.str("Phone")!!] = User(nextId("user"), u.str("Phone")!!, u.str("Password"), u.num("Points")).apply {
                listOf("Name", "Surname", "Email", "Male", "Bday").forEach { profile[it] = u.str(it) }
                u.arr("PointsHistory").forEach { pointsHistory += it.jsonObject }
            }
        }
    }

    fun nextId(prefix: String) = "$prefix-${++counter}"

    /** The rows of every session's cart, as they reached the server. */
    val cartRows: List<CartItem> get() = sessions.values.flatMap { it.cart }

    fun newSession(): Session = Session(UUID.randomUUID().toString()).also { sessions[it.id] = it }

    /** The caller's session; an unknown or missing id gets a fresh one kept under that id. */
    fun session(id: String?): Session = sessions.getOrPut(id ?: "anonymous") { Session(id ?: "anonymous") }

    fun sendSms(phone: String): String {
        val code = (1000..9999).random().toString()
        smsCodes[phone] = code
        StubServer.log("SMS to $phone: код $code")
        return code
    }

    fun checkSms(phone: String, code: String?) {
        if (code.isNullOrBlank() || smsCodes[phone] != code) throw ApiError(3, "Неверный код из SMS")
        smsCodes.remove(phone)
    }

    fun normalizePhone(phone: String): String = "+" + phone.filter { it.isDigit() }.let { if (it.length == 10) "7$it" else it }

    // --- prices ---

    fun unitPrice(item: CartItem): Double {
        if (item.gift || item.forPoints) return 0.0
        // A time-limited discount's product costs its action price.
        item.discountTimeItemId?.let { id -> data.list("discounts").firstOrNull { it.str("ID") == id } }?.let { return it.obj("ActionProductData").num("Price") }
        val product = data.product(item.productId) ?: return 0.0
        val option = option(product, item.optionId)
        val base = option?.num("PriceModified")?.takeIf { it > 0 } ?: option?.num("Price") ?: product.num("PriceModified").takeIf { it > 0 } ?: product.num("Price")
        // A halves pizza costs half of each half's price.
        if (product.num("Type").toInt() == 2) return money(item.parts.sumOf { halfPrice(it) } / 2)
        // A quarters pizza costs a quarter of each quarter's pizza.
        if (product.num("Type").toInt() == 3) return money(item.parts.sumOf { halfPrice(it.substringAfter(':') + ":") } / 4)
        return base + item.modifiers.entries.sumOf { (id, count) -> (modifier(product, id)?.num("Price") ?: 0.0) * count }
    }

    /** A half ("productId:optionId") priced as its product with that option. */
    fun halfPrice(half: String) = unitPrice(CartItem("", half.substringBefore(':'), half.substringAfter(':').ifEmpty { null }, emptyMap(), 1))

    fun option(product: JsonObject, id: String?) = id?.let { product.obj("Options").values.flatMap { it.jsonArray }.map { it.jsonObject }.firstOrNull { o -> o.str("ID") == id } }

    // A constructor's groups are its categories (their modifiers, minCount and MaxCount).
    fun modifierGroups(product: JsonObject) = product.arr("ModifiersGroups").map { it.jsonObject } + product.arr("Categories").map { it.jsonObject }
        .map { json("ID" to it.str("ID"), "MinCount" to it.num("minCount"), "MaxCount" to it.num("MaxCount"), "Modifiers" to it["ConstructorCategoryModifiers"]) }

    fun modifier(product: JsonObject, id: String) = modifierGroups(product).flatMap { it.arr("Modifiers") }.map { it.jsonObject }.firstOrNull { it.str("ID") == id }

    /** A line's sum; an additional product's first LimitCount units are free. */
    fun lineSum(item: CartItem): Double {
        val limit = data.product(item.productId)?.num("LimitCount")?.toInt() ?: 0
        return money(unitPrice(item) * maxOf(0, item.count - limit))
    }

    fun itemsSum(s: Session) = money(s.cart.sumOf { lineSum(it) })

    fun promo(code: String?) = data.list("promos").firstOrNull { it.str("Code").equals(code, ignoreCase = true) }

    /** The promo's discount on [sum]; a promo whose minimum isn't reached gives none. */
    fun discount(s: Session, sum: Double): Double {
        val p = promo(s.promo) ?: return 0.0
        if (sum < p.num("MinSum")) return 0.0
        return money(when (p.str("Type")) {
            "percent" -> sum * p.num("Value") / 100
            "sum" -> minOf(sum, p.num("Value"))
            else -> 0.0
        })
    }

    fun isDelivery(s: Session) = data.orderType(s.orderType) == "delivery"

    /** Delivery cost for the session's zone: free from the zone's threshold, none for other order types. */
    fun delivery(s: Session, sum: Double): Double {
        val zone = s.zone ?: return 0.0
        if (!isDelivery(s)) return 0.0
        return if (zone.num("FreeDeliveryFrom") in 0.01..sum) 0.0 else zone.num("DeliveryCost")
    }

    fun pointsWriteOff(s: Session, sum: Double): Double {
        val user = s.user ?: return 0.0
        val max = sum * data.settings.num("PointsMaxPercent") / 100
        return money(minOf(s.pointsToWriteOff, user.points, max))
    }

    /** Every sum of the session's cart, as the client state and the order carry them. */
    fun totals(s: Session): Map<String, Double> {
        val sum = itemsSum(s)
        val discount = discount(s, sum)
        val points = pointsWriteOff(s, sum - discount)
        val delivery = delivery(s, sum - discount)
        val priority = if (s.priorityService) data.settings.num("PriorityServiceCost") else 0.0
        val fee = if (s.serviceFee) data.settings.num("ServiceFee") else 0.0
        return mapOf(
            "sum" to sum, "discount" to discount, "points" to points, "delivery" to delivery,
            "priority" to priority, "serviceFee" to fee,
            "total" to money(sum - discount - points + delivery + priority + fee),
        )
    }

    // --- zones ---

    fun terminals() = data.list("terminals")

    fun terminal(id: String?) = terminals().firstOrNull { it.str("ID") == id }

    /** The delivery zone whose polygon holds the point, with its terminal's id; null outside every zone. */
    fun zoneAt(lat: Double, lon: Double): JsonObject? {
        for (t in terminals()) for (z in t.arr("DeliveryZones").map { it.jsonObject }) {
            val polygon = z.arr("Polygon").map { p -> p.jsonArray.let { it[0].jsonPrimitive.content.toDouble() to it[1].jsonPrimitive.content.toDouble() } }
            if (inside(lat, lon, polygon)) return z.with("TerminalID" to t.str("ID"))
        }
        return null
    }

    private fun inside(lat: Double, lon: Double, polygon: List<Pair<Double, Double>>): Boolean {
        var result = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val (yi, xi) = polygon[i]
            val (yj, xj) = polygon[j]
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) result = !result
            j = i
        }
        return result
    }
}
