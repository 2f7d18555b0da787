/*
 * Reads and writes DateDetailsDto as a structure with a single Long element named Date. The
 * descriptor lists that element at index 0, and deserialize and serialize both address it by that
 * index, so they must stay in step with the descriptor.
 */
package clientstate.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DateDetailsDtoSerializer : GeneratedSerializer<DateDetailsDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.clientstate.data.dto.DateDetailsDto",
        this,
        1
    ).apply {
        addElement("Date", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(decoder: Decoder): DateDetailsDto {
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        var date = 0L
        var done = false
        // Reads element indices until the decoder reports -1 for the end; any index other than 0
        // throws UnknownFieldException.
        while (!done) {
            when (val indexOrDone = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    date = composite.decodeLongElement(descriptor, 0)
                    // Marks the element as seen. If Date never appears, index stays 0 and date
                    // stays 0L when both are passed to the constructor.
                    index = 1
                }
                else -> throw UnknownFieldException(indexOrDone)
            }
        }
        composite.endStructure(descriptor)
        return DateDetailsDto(index, date)
    }

    override fun serialize(encoder: Encoder, value: DateDetailsDto) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.date)
        composite.endStructure(descriptor)
    }
}
