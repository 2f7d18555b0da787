package modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** Stand-in for kotlinx.serialization's empty serializers module (shrunk name). */
object ModuleDefaults {
    val empty: SerializersModule = EmptySerializersModule()
}
