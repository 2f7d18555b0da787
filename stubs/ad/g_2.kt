// Stand-in for Ktor's ContentType under its shrunk name (ad.g_2) and its match under the shrunk f,
// forwarding to the served ktor-http.
package ad

import io.ktor.http.ContentType

typealias g_2 = ContentType

fun ContentType.f(pattern: ContentType): Boolean = match(pattern)
