// Stand-ins for kotlinx.serialization's plugin-generated helpers under the names some bodies use:
// GeneratedDescriptor is PluginGeneratedSerialDescriptor (through pe.Z_2, which Kotlin may reach),
// EnumElementsDescriptor the enum's descriptor, EnumValuesSerializer an enum serializer's values,
// ObjectValueSerializer the pe.V_2 stand-in of ObjectSerializer.
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package pluginserializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

open class GeneratedDescriptor private constructor(private val descriptor: pe.Z_2) : SerialDescriptor by descriptor {
    constructor(serialName: String, elementsCount: Int) : this(pe.Z_2(serialName, null, elementsCount))

    override val kind: SerialKind get() = descriptor.kind

    fun addElement(name: String, isOptional: Boolean) = descriptor.k(name, isOptional)
}

class EnumElementsDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM
}

class EnumValuesSerializer(val values: Array<out Enum<*>>)

typealias ObjectValueSerializer = pe.V_2<*>
