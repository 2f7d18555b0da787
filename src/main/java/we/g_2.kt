package we

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A serializable enum of the app's under its shrunk name (we.g_2), written from the only place
 * that names it (app.menu.page.ComponentFactory2 kind 24: a() makes its serializer, as a
 * serializable enum's generated serializer factory does); no caller names an entry of it.
 */
@Serializable
enum class g_2 {
    ;

    companion object {
        @JvmStatic
        fun a(): KSerializer<g_2> = serializer()
    }
}
