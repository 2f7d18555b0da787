/*
 * Converts ImageSizeDto to and from a structure of three doubles named Height, Width and
 * RAspectRatio. The descriptor fixes each element's index, and serialize and deserialize both
 * address elements by those indices. Decoding accepts fields in any order and records each arrival
 * in a bitmask. It then fails if any field is absent.
 */
package app.configuration.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import le.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import pe.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageSizeDtoSerializer: GeneratedSerializer<ImageSizeDto> {
    /**
     * addElement assigns indices in call order, so Height is 0, Width is 1 and RAspectRatio is 2;
     * reordering these calls breaks both methods.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("feature.application.configuration.data.dto.ImageSizeDto", this, 3).apply {
        addElement("Height", isOptional = false)
        addElement("Width", isOptional = false)
        addElement("RAspectRatio", isOptional = false)
    }
    /**
     * The order must match the descriptor's elements; all three are Double.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer(), Double.serializer())
    }
    override fun deserialize(decoder: Decoder): ImageSizeDto {
        // Bit n is set once element n has been read; all three are required.
        var seen = 0
        // These 0.0 defaults never reach the constructor, because the missing-field check throws
        // first.
        var height = 0.0
        var width = 0.0
        var aspectRatio = 0.0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // The format yields indices in whatever order the fields appear in the input, so
                // the loop dispatches on each index until DECODE_DONE.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        height = decodeDoubleElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        width = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        aspectRatio = decodeDoubleElement(descriptor, 2)
                        seen = seen or 4
                    }
                    // DECODE_DONE ends the loop; any index outside 0..2 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // 7 is binary 111, meaning all three bits are set. For example, if only Height and Width
        // arrive, seen is 3 and the exception names RAspectRatio, whose bit is clear.
        if (seen != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return ImageSizeDto(height, width, aspectRatio)
    }
    /**
     * All three elements are always written, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: ImageSizeDto) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.height)
            encodeDoubleElement(descriptor, 1, value.width)
            encodeDoubleElement(descriptor, 2, value.aspectRatio)
        }
    }
}
