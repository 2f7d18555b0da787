// Stand-in for the restaurant's JSON API server: a small working server on a free localhost port,
// serving the paths the app calls from stubs/server/data.json, keeping sessions, carts and orders in memory.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request: its path, method, every parameter (query and body) and the caller's session. */
class Call(val path: String, val method: String, val params: Map<String, List<String>>, val files: Map<String, Int>, val state: State) {
    operator fun get(name: String): String? = params[name]?.firstOrNull()
    fun list(name: String): List<String> = params[name].orEmpty()
    fun flag(name: String): Boolean? = get(name)?.toBooleanStrictOrNull()
    fun need(vararg names: String) = names.firstOrNull { get(it).isNullOrBlank() }?.let { throw ApiError(2, "Не заполнено поле $it") }
    val session: Session get() = state.session(get("session"))
    val user: User get() = session.user ?: throw ApiError(401, "Требуется авторизация")
}

/** An error the envelope carries: {"answer": null, "error": {"code": code, "message": message}}. */
class ApiError(val code: Int, message: String) : Exception(message)

/** A whole answer sent as is, without the envelope (language overrides, pages). */
class Raw(val body: String, val type: String = "application/json; charset=utf-8", val status: Int = 200, val location: String? = null)

object StubServer {
    private var server: HttpServer? = null
    lateinit var state: State
        private set
    private val routes = HashMap<String, (Call) -> Any?>()
    private lateinit var dataFile: File

    fun route(path: String, handler: (Call) -> Any?) { routes[path] = handler }

    /** Starts the server on [port] (0: a free one) and returns its base URL, e.g. http://127.0.0.1:41234. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0, dataFile: File = defaultDataFile()): String {
        server?.let { return baseUrl() }
        this.dataFile = dataFile
        state = State(Data.load(dataFile))
        listOf(MenuRoutes, CartRoutes, OrderRoutes, AccountRoutes, ContactRoutes, MapRoutes).forEach { it.install(this) }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            executor = Executors.newFixedThreadPool(4)
            start()
        }
        log("listening on ${baseUrl()} with ${routes.size} paths, data ${dataFile.path}")
        return baseUrl()
    }

    /** Starts the running server's state afresh from its data file (sessions, users, orders, codes). */
    @JvmStatic
    @Synchronized
    fun reset() { state = State(Data.load(dataFile).let { d -> dataChange?.let { Data(it(d.root)) } ?: d }) }

    /** A change a test makes to the data file's data (a restaurant's setting), applied at each [reset]; null: the file as it is. */
    @Volatile
    var dataChange: ((JsonObject) -> JsonObject)? = null

    @JvmStatic
    fun baseUrl(): String = "http://127.0.0.1:${server!!.address.port}"

    @JvmStatic
    @Synchronized
    fun stop() { server?.stop(0); server = null }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toInt() ?: 0)
        println("Server: $url (point the app at it with -D${"arora.api.baseUrl"}=$url)")
    }

    fun log(message: String) = println("[server] $message")

    private fun defaultDataFile() = File(System.getProperty("server.data") ?: "stubs/server/data.json")

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').let { p -> routes.keys.firstOrNull { p == it } ?: routes.keys.filter { it.endsWith("/") && p.startsWith(it) }.maxByOrNull { it.length } ?: p }
        val params = LinkedHashMap<String, MutableList<String>>()
        val files = LinkedHashMap<String, Int>()
        parseUrlEncoded(exchange.requestURI.rawQuery, params)
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = exchange.requestBody.readBytes()
        when {
            contentType.startsWith("multipart/") -> parseMultipart(body, contentType.substringAfter("boundary=").trim('"'), params, files)
            body.isNotEmpty() -> parseUrlEncoded(String(body), params)
        }
        val call = Call(exchange.requestURI.rawPath.trim('/'), exchange.requestMethod, params, files, state)
        val handler = routes[path]
        val (status, answer) = try {
            if (handler == null) 404 to Raw("""{"error":{"code":404,"message":"Нет такого пути: ${call.path}"}}""", status = 404)
            else synchronized(call.state) { 200 to handler(call) }
        } catch (e: ApiError) {
            200 to Raw(envelope(JsonNull, e.code, e.message).toString())
        } catch (e: Exception) {
            log("error in ${call.path}: $e")
            500 to Raw("""{"error":{"code":500,"message":"Ошибка сервера"}}""", status = 500)
        }
        val raw = answer as? Raw ?: Raw(envelope(toJson(answer), 0, null).toString())
        log("${exchange.requestMethod} /${call.path} ${params.filterKeys { it != "mobile-app" && it != "ssid" }} -> ${raw.status}")
        raw.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.responseHeaders.add("Content-Type", raw.type)
        val bytes = raw.body.toByteArray()
        exchange.sendResponseHeaders(if (status == 200) raw.status else status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(answer: JsonElement, code: Int, message: String?) = buildJsonObject {
        put("answer", answer)
        put("error", buildJsonObject { put("code", code); put("message", message) })
    }

    private fun parseUrlEncoded(text: String?, into: MutableMap<String, MutableList<String>>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val name = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            into.getOrPut(name) { ArrayList() } += URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    /** Text parts become parameters; file parts (those with a filename) are kept only by size. */
    private fun parseMultipart(body: ByteArray, boundary: String, into: MutableMap<String, MutableList<String>>, files: MutableMap<String, Int>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            when {
                fileName != null -> files[name ?: fileName] = value.length
                name != null -> into.getOrPut(name) { ArrayList() } += String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }
    }

    fun toJson(value: Any?): JsonElement = when (value) {
        null, Unit -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> error("not JSON: $value")
    }
}

/** An area's paths. */
interface Routes {
    fun install(server: StubServer)
}
