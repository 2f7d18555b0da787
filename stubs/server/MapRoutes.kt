// Stand-in for the maps search service (see StubServer and the MapKit search stand-in): the places of
// the data file's "mapAddresses" by text (suggestions) and by point (the geocoder).
package server

import kotlinx.serialization.json.JsonObject

object MapRoutes : Routes {
    override fun install(server: StubServer) = with(server) {
        // A typed street and house give the house; any other text gives the streets that hold it.
        route("maps/suggest") { c ->
            val text = c["text"].orEmpty().trim().lowercase()
            val places = c.state.data.list("mapAddresses")
            val houses = places.filter { text.startsWith(it.str("Street")!!.lowercase()) && text.contains(it.str("House")!!.lowercase()) }
            if (houses.isNotEmpty()) jsonList(houses.map { p -> suggestion("${p.str("Street")}, ${p.str("House")}", p, "SEARCH") })
            else jsonList(places.filter { text.isNotEmpty() && it.str("Street")!!.lowercase().contains(text) }.distinctBy { it.str("Street") }
                .map { p -> suggestion(p.str("Street")!!, p, "SUBSTITUTE") })
        }
        // The places named "street, house" by the text, else those within 0.005° of the point, nearest first.
        route("maps/geocode") { c ->
            c["text"]?.let { text -> return@route jsonList(c.state.data.list("mapAddresses").filter { "${it.str("Street")}, ${it.str("House")}".equals(text.trim(), true) }) }
            val lat = c["lat"]!!.toDouble()
            val lon = c["lon"]!!.toDouble()
            val near = c.state.data.list("mapAddresses").map { it to Math.hypot(it.num("Latitude") - lat, it.num("Longitude") - lon) }
            jsonList(near.filter { it.second < 0.005 }.sortedBy { it.second }.map { it.first })
        }
    }

    private fun suggestion(title: String, place: JsonObject, action: String) = json(
        "Title" to title, "Subtitle" to place.str("Locality"), "DisplayText" to if (action == "SEARCH") title else "$title, ",
        "SearchText" to title, "Action" to action,
    )
}
