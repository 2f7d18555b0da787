package serialization

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/** Stand-in for kotlinx.serialization's serializer lookup by type arguments (shrunk names), onto its public API. */
object SerializerResolver {
    /** The serializers of [types]; null when one is missing and [failOnMissing] is false. */
    fun serializersFor(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { type ->
            if (failOnMissing) module.serializer(type as KType) else module.serializerOrNull(type as KType) ?: return null
        }

    /** The serializer of [kClass] over [serializers]; null when it has none. */
    @Suppress("UNUSED_PARAMETER")
    fun parametrizedSerializer(kClass: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<Any?>? =
        try {
            EmptySerializersModule().serializer(kClass, serializers, false)
        } catch (e: SerializationException) {
            null
        }
}
