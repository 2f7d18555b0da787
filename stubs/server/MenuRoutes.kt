// Stand-in for the restaurant's JSON API server (see StubServer): the app's configuration, restaurant, cities, localization, menu, actions.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object MenuRoutes : Routes {
    override fun install(server: StubServer) = with(server) {
        route("api/json/newssid") { it.state.newSession().id }
        // The app's configuration (AppConfig's sections by their names), loaded at launch.
        route("api/json/configuration") { c -> c.state.data.obj("configuration") }
        // Restaurants by id, active ones only when asked.
        route("api/json/restaurant") { c -> JsonObject(c.state.data.list("restaurants").associateBy { it.str("ID")!! }) }
        route("api/json/cities") { c -> jsonList(c.state.data.list("cities").filter { c.flag("hideIfInactive") != true || it["IsActive"] == null || it.bool("IsActive") }) }
        route("api/json/unavailableTerminalsMessage") { c -> c.state.data.obj("unavailableTerminalsMessage") }
        // Overrides of the app's own texts for the language asked, sent without the envelope.
        route("api/json/languageoverride") { c -> Raw(c.state.data.obj("languageOverride").obj(c["lang"] ?: "ru").toString()) }
        route("api/json/terminals") { c -> jsonList(c.state.terminals()) }
        // The zone (and its terminal) that delivers to a point, or an error outside every zone.
        route("api/json/checkZone") { c ->
            c.need("latitude", "longitude")
            c.state.zoneAt(c["latitude"]!!.toDouble(), c["longitude"]!!.toDouble()) ?: throw ApiError(10, "Адрес вне зоны доставки")
        }
        route("api/json/menu/groups") { c -> jsonList(c.state.data.list("groups").sortedBy { it.num("SortWeight") }) }
        route("api/json/menu/list") { c -> menuList(c) }
        route("api/json/menu/product") { c ->
            val ids = c.list("Ids[]")
            if (ids.isNotEmpty()) jsonList(ids.mapNotNull { product(c, it) })
            else product(c, c["productId"]) ?: throw ApiError(404, "Товар не найден")
        }
        // The products that may be bought for points (a points price set), in service and not stop-listed.
        route("api/json/menu/dishesForPoints") { c ->
            jsonList(c.state.data.products.filter { it.num("PriceForPoints") > 0 && it.bool("Active") && !it.bool("InStopList") }.map { mark(c, it) })
        }
        route("api/json/menu/slot") { c -> c.state.data.list("slots").firstOrNull { it.str("id") == c["slotId"] } ?: halvesSlot(c) ?: throw ApiError(404, "Слот не найден") }
        route("api/json/menu/constructor") { c ->
            c.state.data.list("constructors").firstOrNull { it.str("ID") == c["constructorId"] }?.let { mark(c, it) } ?: throw ApiError(404, "Конструктор не найден")
        }
        route("api/json/menu/accountFavoritesMenu") { c -> jsonList(favorites(c).mapNotNull { product(c, it) }) }
        route("api/json/favorites") { c ->
            c.need("ProductID")
            val id = c["ProductID"]!!
            if (c.state.data.product(id) == null) throw ApiError(404, "Товар не найден")
            if (c.method == "DELETE") favorites(c).remove(id) else favorites(c).add(id)
            true
        }
        route("api/json/action") { c ->
            val now = System.currentTimeMillis() / 1000
            jsonList(c.state.data.list("actions").filter { c.flag("active") != true || (it.num("StartTs") <= now && (it.num("EndTs") == 0.0 || it.num("EndTs") >= now)) })
        }
        // Time-limited discounts: each ends at the next multiple of its period.
        route("ajax/discounttimeinfov2") { c ->
            val now = System.currentTimeMillis() / 1000.0
            json("CurrentDiscounts" to jsonList(c.state.data.list("discounts").map { d ->
                val period = d.num("PeriodSec").takeIf { it > 0 } ?: 3600.0
                d.with("TimeEndSecTS" to (Math.floor(now / period) + 1) * period)
            }))
        }
    }

    /**
     * A halves pizza (Type 2) as a slot product: a left and a right half, each offering the products of its
     * HalvesGroupID that are sold (the price of a half is what a whole one costs without an option); a quarters
     * pizza (Type 3) the same with four quarters.
     */
    private fun halvesSlot(c: Call): JsonObject? {
        val p = c.state.data.product(c["slotId"])?.takeIf { it.num("Type").toInt() in 2..3 } ?: return null
        val pizzas = c.state.data.products.filter { it.str("GroupID") == p.str("HalvesGroupID") && it.bool("Active") && !it.bool("InStopList") }
        val dishes = jsonList(pizzas.map { json("id" to it.str("ID"), "name" to it.str("Title"), "description" to it.str("Description"), "price" to c.state.halfPrice("${it.str("ID")}:"), "image" to it.str("NormalImage")) })
        fun side(id: String, name: String) = json("id" to id, "name" to name, "weight" to 0, "active" to true, "image" to p.str("NormalImage"), "ingredients" to dishes)
        return json(
            "id" to p.str("ID"), "name" to p.str("Title"), "description" to p.str("Description"), "groupId" to p.str("GroupID"),
            "proteinsAmount" to p.num("Protein"), "fatAmount" to p.num("Fat"), "carbohydrateAmount" to p.num("Carbohydrate"), "energyAmount" to p.num("Energy"),
            "priceInPoints" to 0, "price" to p.num("Price"), "priceModified" to p.num("PriceModified"), "weight" to p.num("Measure"),
            "active" to p.bool("Active"), "inStopList" to p.bool("InStopList"), "isFavorite" to (p.str("ID") in favorites(c)), "productApiType" to p.num("Type").toInt(),
            "productMobileImage" to p.str("ProductMobileImage"), "combineMobileImage" to p.str("CombineMobileImage"), "smallImage" to p.str("SmallImage"),
            "thumbnailImage" to p.str("ThumbnailImage"), "normalImage" to p.str("NormalImage"), "originalImage" to p.str("OriginalImage"),
            "stickers" to jsonList(emptyList()), "options" to json(), "slots" to jsonList(if (p.num("Type").toInt() == 3) (1..4).map { side("quarter-$it", "Четвертинка $it") }
                else listOf(side("half-left", "Левая половинка"), side("half-right", "Правая половинка"))),
        )
    }

    fun favorites(c: Call) = c.session.user?.favorites ?: c.session.favorites

    fun mark(c: Call, p: JsonObject) = p.with("IsFavorite" to (p.str("ID") in favorites(c)))

    fun product(c: Call, id: String?) = c.state.data.product(id)?.let { mark(c, it) }

    /** A group's banners (as one item) followed by its products, each item carrying the images a banner has. */
    private fun menuList(c: Call): JsonObject {
        val group = c["groupId"]
        if (c.state.data.list("groups").none { it.str("ID") == group }) throw ApiError(404, "Группа не найдена")
        val banners = c.state.data.list("banners").filter { it.str("GroupID") == null || it.str("GroupID") == group }
        val items = ArrayList<JsonObject>()
        if (banners.isNotEmpty()) items += banners.first().with("ID" to "banners-$group", "Banners" to jsonList(banners))
        c.state.data.products.filter { it.str("GroupID") == group }.forEach { p ->
            items += json(
                "ID" to p.str("ID"), "Title" to p.str("Title"), "DesktopImage" to p["NormalImage"],
                "TabletImage" to p["NormalImage"], "DesktopMobileImage" to p["SmallImage"], "Product" to mark(c, p),
            )
        }
        return json("Items" to jsonList(items))
    }
}
