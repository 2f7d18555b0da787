/*
 * Reads and writes LimitOrderPeriodDto as a structure of two elements, ASAP at index 0 and
 * Scheduled at index 1, each handled by its own serializer. The descriptor, childSerializers and
 * both methods use the same order, so reordering one breaks the others.
 */
package clientstate.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LimitOrderPeriodDtoSerializer : GeneratedSerializer<LimitOrderPeriodDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.clientstate.data.dto.LimitOrderPeriodDto",
        this,
        2
    ).apply {
        addElement("ASAP", false)
        addElement("Scheduled", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AsapPeriodDtoSerializer,
        ScheduledPeriodDtoSerializer
    )

    override fun deserialize(decoder: Decoder): LimitOrderPeriodDto {
        val composite = decoder.beginStructure(descriptor)
        // This is a bit mask of seen elements that is passed to the constructor, with 1 for ASAP
        // and 2 for Scheduled. For example, input with only Scheduled gives 2, input with both
        // gives 3, and input with neither gives 0.
        var index = 0
        var asap: AsapPeriodDto? = null
        var scheduled: ScheduledPeriodDto? = null
        var done = false
        while (!done) {
            when (val indexOrDone = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    // The earlier value is handed to the decoder when ASAP repeats in the input.
                    // If ASAP never appears, asap stays null.
                    asap = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        AsapPeriodDtoSerializer,
                        asap
                    )
                    index = index or 1
                }
                1 -> {
                    scheduled = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        ScheduledPeriodDtoSerializer,
                        scheduled
                    )
                    // OR keeps the ASAP bit set earlier, so the order of the two keys in the input
                    // does not change the final mask.
                    index = index or 2
                }
                else -> throw UnknownFieldException(indexOrDone)
            }
        }
        composite.endStructure(descriptor)
        return LimitOrderPeriodDto(index, asap, scheduled)
    }

    /**
     * Always writes both elements in index order, whatever mask the value was decoded with.
     */
    override fun serialize(encoder: Encoder, value: LimitOrderPeriodDto) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, AsapPeriodDtoSerializer, value.asap)
        composite.encodeSerializableElement(descriptor, 1, ScheduledPeriodDtoSerializer, value.scheduled)
        composite.endStructure(descriptor)
    }
}
