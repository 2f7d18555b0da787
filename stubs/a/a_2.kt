// Stand-in for Ktor's ParametersBuilder as the shrunk code builds parameters (a.a_2: e makes one,
// J appends a name's values, h1 builds them), forwarding to the served ktor-http.
package a

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder

class a_2 private constructor() {
    private val builder = ParametersBuilder()

    fun J(name: String, values: Iterable<String>) = builder.appendAll(name, values)

    fun h1(): Parameters = builder.build()

    companion object {
        @JvmStatic
        fun e(): a_2 = a_2()
    }
}
