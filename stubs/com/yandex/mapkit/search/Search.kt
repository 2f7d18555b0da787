// Stand-in for Yandex MapKit's search (com.yandex.mapkit.search): the geocoder by point or text and
// the address suggestions, answered by the stand-in server's maps/geocode and maps/suggest paths
// (its base URL is the system property arora.api.baseUrl). Listeners are called on a worker thread.
package com.yandex.mapkit.search

import com.yandex.mapkit.geometry.Point
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

class SearchOptions

class SearchManager {
    /** The addresses at [point], nearest first. */
    fun submit(point: Point, zoom: Int?, options: SearchOptions, listener: Session.SearchListener): Session =
        Session(thread {
            runCatching { call("maps/geocode", "lat=${point.latitude}&lon=${point.longitude}") }
                .onSuccess { listener.onSearchResponse(Response(it.map(::toAddress))) }
                .onFailure { listener.onSearchError(it) }
        })

    /** The places named by [text] (a street and house). */
    fun submit(text: String, geometry: Any?, options: SearchOptions, listener: Session.SearchListener): Session =
        Session(thread {
            runCatching { call("maps/geocode", "text=" + URLEncoder.encode(text, "UTF-8")) }
                .onSuccess { listener.onSearchResponse(Response(it.map(::toAddress))) }
                .onFailure { listener.onSearchError(it) }
        })

    fun createSuggestSession(): SuggestSession = SuggestSession()
}

class Session internal constructor(private val worker: Thread) {
    fun cancel() = worker.interrupt()

    interface SearchListener {
        fun onSearchResponse(response: Response)
        fun onSearchError(error: Throwable)
    }
}

/** The found places: each with its point and the address parts by kind. */
class Response(val addresses: List<Address>)

class Address(val point: Point, val components: List<Component>) {
    class Component(val name: String, val kind: Kind)

    enum class Kind { AREA, LOCALITY, DISTRICT, STREET, HOUSE, AIRPORT }
}

class SuggestOptions

class SuggestSession internal constructor() {
    fun suggest(text: String, options: SuggestOptions, listener: SuggestListener) {
        thread {
            runCatching { call("maps/suggest", "text=" + URLEncoder.encode(text, "UTF-8")) }
                .onSuccess { items -> listener.onResponse(items.map { SuggestItem(it.s("Title")!!, it.s("Subtitle"), it.s("DisplayText"), it.s("SearchText"), SuggestItem.Action.valueOf(it.s("Action")!!)) }) }
                .onFailure { listener.onError(it) }
        }
    }

    interface SuggestListener {
        fun onResponse(items: List<SuggestItem>)
        fun onError(error: Throwable)
    }
}

/** One suggestion: SUBSTITUTE puts [displayText] into the query (a street), SEARCH finds [searchText] (a house). */
class SuggestItem(val title: String, val subtitle: String?, val displayText: String?, val searchText: String?, val action: Action) {
    enum class Action { SUBSTITUTE, SEARCH }
}

private fun JsonObject.s(key: String) = this[key]?.jsonPrimitive?.takeIf { it.isString }?.content

private fun toAddress(o: JsonObject) = Address(
    Point(o["Latitude"]!!.jsonPrimitive.content.toDouble(), o["Longitude"]!!.jsonPrimitive.content.toDouble()),
    Address.Kind.values().mapNotNull { kind -> o.s(kind.name.lowercase().replaceFirstChar { it.uppercase() })?.let { Address.Component(it, kind) } },
)

private fun call(path: String, query: String): List<JsonObject> {
    val base = System.getProperty("arora.api.baseUrl") ?: error("no maps server")
    val body = URL("$base/$path?$query").openStream().use { String(it.readBytes()) }
    return Json.parseToJsonElement(body).jsonObject["answer"]!!.jsonArray.map { it.jsonObject }
}
