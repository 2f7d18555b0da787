// Thin forwarder for Ktor's ParametersBuilder.getAll under the shrunk name the grab-bag calls (k).
package app.holder

import io.ktor.http.ParametersBuilder

fun ParametersBuilder.k(name: String): List<String>? = getAll(name)
