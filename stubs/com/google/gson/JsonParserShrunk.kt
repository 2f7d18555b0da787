// Stand-in for Gson's JsonParser (shrunk name n_2, v its parse of a string) and JsonElement (shrunk
// name k_2): thin forwarders onto the served Gson.
package com.google.gson

typealias k_2 = JsonElement

class n_2 {
    fun v(json: String): JsonElement = JsonParser.parseString(json)
}
