// Stand-ins for kotlinx.serialization.json's internal name helpers under the names some bodies use:
// namingStrategyFor is the naming strategy a class descriptor is decoded with, putNameOrThrow puts
// one JSON name of an element and refuses a name that two elements share.
@file:OptIn(ExperimentalSerializationApi::class)

package jsonnames

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

fun namingStrategyFor(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

fun putNameOrThrow(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
    if (name in map) {
        throw SerializationException(
            "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity " +
                "${descriptor.getElementName(map.getValue(name))} in $descriptor"
        )
    }
    map[name] = index
}
