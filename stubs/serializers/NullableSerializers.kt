package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Stand-in for kotlinx.serialization's nullable serializer wrapper (shrunk name). */
object NullableSerializers {
    @Suppress("UNCHECKED_CAST")
    fun of(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
