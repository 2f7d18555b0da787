/*
 * Converts ErrorModel to and from a structure with one element, message, which is a required
 * string. The descriptor is built lazily and shared by deserialize, serialize and
 * childSerializers, which all treat message as element 0. Decoding records the fields it has seen
 * in a bitmask and rejects input without message.
 */
package app.menu.page

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import pe.PluginGeneratedSerialDescriptor
import pe.StringSerializer
import pe.throwMissingFieldException
import le.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object ErrorModelSerializer: GeneratedSerializer<ErrorModel> {
    /**
     * Built once, on first access to descriptor; the element count of 1 matches the single
     * addElement call below.
     */
    private val descriptor_delegate: Lazy<SerialDescriptor> = lazy {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "arora.multiplatform.components.application.menu.MenuPageComponent.Model.Error",
            ErrorModelSerializer, 1
        )
        pluginGeneratedSerialDescriptor.addElement(
            "message",
            isOptional = false
        )
        pluginGeneratedSerialDescriptor
    }
    override val descriptor: SerialDescriptor
        get() = descriptor_delegate.value

    override fun deserialize(decoder: Decoder): ErrorModel {
        var localmessage: String? = null
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var decodeAllChildren = true
        var i = 0
        // Reads element indices in whatever order the input holds them and stops when the decoder
        // returns -1.
        while (decodeAllChildren) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decodeAllChildren = false
                0 -> {
                    // If message appears twice, the later value replaces the earlier one.
                    localmessage =
                        compositeDecoder.decodeStringElement(descriptor, decodeElementIndex)
                    i = i or 0x1
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "message" is required; fail when it was never read
        if (1 != (i and 1)) {
            // Example: with no message in the input, i stays 0 and 0 and 1 is 0, so this throws;
            // with a message, i is 1 and decoding continues.
            throwMissingFieldException(i, 1, descriptor)
        }
        // Only reached when bit 0 is set, which means localmessage was assigned.
        return ErrorModel(message = localmessage!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: ErrorModel
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(
            descriptor, 0, value.message
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per descriptor element, in element order.
        return arrayOf(StringSerializer)
    }
}
