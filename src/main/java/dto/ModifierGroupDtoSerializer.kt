/*
 * Reads and writes a ModifierGroupDto as a structure of six keyed elements, and every method here
 * addresses them by their descriptor position. deserialize stores each element the decoder yields
 * into a local and marks it as bit 1 shl index. It then rejects input that lacks a required
 * element before building the object. serialize always writes the four required elements, and
 * writes Name and GroupImage only when they are non-null or the encoder asks for defaults. The
 * Modifiers list goes through the lazily built list serializer held in ModifierGroupDto's
 * companion.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package dto

import image.Image2
import image.ImageSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import le.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import pe.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ModifierGroupDtoSerializer : GeneratedSerializer<ModifierGroupDto> {

    /**
     * Element order fixes the indices 0 to 5. Reordering or inserting an element means changing
     * the childSerializers array, the when branches, the bit values and the 0x35 mask together.
     * The true flags mark exactly Name and GroupImage, the two elements left out of the required
     * mask.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "feature.nomenclature.categoryItems.data.dto.ModifierGroupDto",
            this,
            6,
        ).apply {
            addElement("ID", false)
            addElement("Name", true)
            addElement("Modifiers", false)
            addElement("GroupImage", true)
            addElement("MinCount", false)
            addElement("MaxCount", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 2 is the only non-null entry of the companion array, so the !! here and in
        // deserialize and serialize holds only while Modifiers stays at index 2.
        val childSerializers = ModifierGroupDto.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            childSerializers[2]!!.value,
            ImageSerializer.nullable,
            Int.serializer(),
            Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ModifierGroupDto {
        val decoder1 = decoder.beginStructure(descriptor)
        val childSerializers = ModifierGroupDto.childSerializers
        // Bit i is set once element i has been read. For example, input carrying only ID,
        // Modifiers, MinCount and MaxCount ends with 1 + 4 + 16 + 32 = 0x35.
        var seen = 0
        var id: String? = null
        var name: String? = null
        var modifiers: List<OptionDto>? = null
        var image: Image2? = null
        var minCount = 0
        var maxCount = 0
        // The loop runs while this flag is true, and index -1, the decoder's end-of-structure
        // signal, clears it.
        var decodingDone = true
        while (decodingDone) {
            when (val index = decoder1.decodeElementIndex(descriptor)) {
                -1 -> decodingDone = false

                0 -> {
                    id = decoder1.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    name = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        name,
                    )
                    seen = seen or 2
                }

                2 -> {
                    modifiers = decoder1.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2]!!.value as DeserializationStrategy<List<OptionDto>>,
                        modifiers,
                    )
                    seen = seen or 4
                }

                3 -> {
                    image = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        ImageSerializer,
                        image,
                    )
                    seen = seen or 8
                }

                4 -> {
                    minCount = decoder1.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    maxCount = decoder1.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(descriptor)
        // Обязательные поля: ID, Modifiers, MinCount, MaxCount
        if ((seen and 0x35) != 0x35) {
            // Called with the seen mask and 0x35 so the missing required elements can be reported.
            // The !! on id and modifiers below depend on this check having passed.
            throwMissingFieldException(seen, 0x35, descriptor)
        }
        return ModifierGroupDto(
            id = id!!,
            name = name,
            modifiers = modifiers!!,
            image = image,
            minCount = minCount,
            maxCount = maxCount,
        )
    }

    override fun serialize(encoder: Encoder, value: ModifierGroupDto) {
        val encoder1 = encoder.beginStructure(descriptor)
        encoder1.encodeStringElement(descriptor, 0, value.id)
        // A null Name is left out entirely unless the encoder reports that defaults at index 1
        // should be written, while a non-null Name is always written. GroupImage at index 3
        // follows the same rule.
        if (encoder1.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        encoder1.encodeSerializableElement(
            descriptor,
            2,
            ModifierGroupDto.childSerializers[2]!!.value as SerializationStrategy<List<OptionDto>>,
            value.modifiers
        )
        if (encoder1.shouldEncodeElementDefault(descriptor, 3) || value.image != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 3, ImageSerializer, value.image)
        }
        encoder1.encodeIntElement(descriptor, 4, value.minCount)
        encoder1.encodeIntElement(descriptor, 5, value.maxCount)
        encoder1.endStructure(descriptor)
    }
}
