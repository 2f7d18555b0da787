// Stand-in: Ktor's client attribute keys under the shrunk name the code uses (SwitchFunction kind 15).
// Ktor keeps the key internal to its module; it is reached with the invisible-reference check suppressed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package network.plugins

import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

object AttributeKeys {
    /** The client's installed plugins, by key. */
    val installedPlugins: AttributeKey<Attributes> get() = PLUGIN_INSTALLED_LIST
}
