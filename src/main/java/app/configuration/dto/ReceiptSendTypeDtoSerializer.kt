/*
 * Hand-written kotlinx.serialization serializer that converts a structure named
 * ReceiptSendTypeDto, with integer elements Type and SortWeight, to and from CartViewModel. The
 * descriptor fixes the element order, childSerializers returns one Int serializer per element in
 * that same order, and deserialize and serialize both address the elements by indices 0 and 1.
 * Decoding records which elements arrived in a bit mask and rejects input that lacks either one.
 */
package app.configuration.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import le.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import pe.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReceiptSendTypeDtoSerializer : GeneratedSerializer<CartViewModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "feature.application.configuration.data.dto.ReceiptSendTypeDto",
            ReceiptSendTypeDtoSerializer,
            2,
        )
            .apply {
                // The false argument marks the element as not optional, and each element's index
                // is the order of its addElement call.
                addElement("Type", false)
                addElement("SortWeight", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): CartViewModel {
        val dec = decoder.beginStructure(descriptor)
        var type = 0
        var sortWeight = 0
        // Bit 0x1 records Type and bit 0x2 records SortWeight; input holding only Type leaves the
        // mask at 0x1, which fails the check below.
        var bitMask0 = 0
        var done = false
        while (!done) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException, so unexpected
            // keys are rejected rather than skipped.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> { type = dec.decodeIntElement(descriptor, 0); bitMask0 = bitMask0 or 0x1 }
                1 -> { sortWeight = dec.decodeIntElement(descriptor, 1); bitMask0 = bitMask0 or 0x2 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // Both elements are required
        if ((bitMask0 and 0x3) != 0x3) {
            throwMissingFieldException(bitMask0, 0x3, descriptor)
        }
        return CartViewModel(type, sortWeight)
    }

    override fun serialize(encoder: Encoder, value: CartViewModel) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeIntElement(descriptor, 0, value.type)
        enc.encodeIntElement(descriptor, 1, value.sortWeight)
        enc.endStructure(descriptor)
    }
}
