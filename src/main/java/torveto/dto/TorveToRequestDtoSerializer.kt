/*
 * Writes and reads TorveToRequestDto as four elements: CartChanged, TorveToPoints, PointsAccrual
 * and TotalAmount. Writing emits all four in index order. Reading accepts them in any order and
 * records which were present. The descriptor's names, the write indices, the read branches and
 * childSerializers must all keep the same 0 to 3 order, or values land in the wrong fields.
 */
package torveto.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import le.k_2
import pe.Z_2
import pe.g_2
import pe.t_2

internal object TorveToRequestDtoSerializer : GeneratedSerializer<TorveToRequestDto> {
    /**
     * The count of 4 matches the four names added below and the indices 0 through 3.
     */
    override val descriptor: SerialDescriptor = Z_2(
        "feature.user.torveTo.data.dto.TorveToRequestDto",
        this,
        4,
    ).apply {
        k("CartChanged", false)
        k("TorveToPoints", false)
        k("PointsAccrual", false)
        k("TotalAmount", false)
    }

    /**
     * Every field is written on each call; none is skipped for holding a default value.
     */
    override fun serialize(encoder: Encoder, value: TorveToRequestDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeBooleanElement(descriptor, 0, value.cartChanged)
        compositeOutput.encodeDoubleElement(descriptor, 1, value.torveToPoints)
        compositeOutput.encodeDoubleElement(descriptor, 2, value.pointsAccrual)
        compositeOutput.encodeDoubleElement(descriptor, 3, value.totalAmount)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TorveToRequestDto {
        val result = decoder.beginStructure(descriptor)
        var index: Int
        // This is a bitmask of the fields that were read: 1 is cartChanged, 2 is torveToPoints,
        // 4 is pointsAccrual and 8 is totalAmount. For example, only CartChanged and TotalAmount
        // gives 1 or 8 = 9. A field that was not read keeps false or 0.0.
        var returnIndex = 0
        var cartChanged = false
        var torveToPoints = 0.0
        var pointsAccrual = 0.0
        var totalAmount = 0.0
        while (true) {
            // The loop runs until the decoder returns -1. An index of 4 or more reaches the else
            // branch and throws.
            index = result.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                // If a key repeats, its later value overwrites the earlier one and the mask bit
                // stays set. For example, TotalAmount sent twice keeps the second value and still
                // sets bit 8.
                0 -> {
                    cartChanged = result.decodeBooleanElement(descriptor, 0)
                    returnIndex = returnIndex or 1
                }
                1 -> {
                    torveToPoints = result.decodeDoubleElement(descriptor, 1)
                    returnIndex = returnIndex or 2
                }
                2 -> {
                    pointsAccrual = result.decodeDoubleElement(descriptor, 2)
                    returnIndex = returnIndex or 4
                }
                3 -> {
                    totalAmount = result.decodeDoubleElement(descriptor, 3)
                    returnIndex = returnIndex or 8
                }
                else -> throw k_2(index)
            }
        }
        result.endStructure(descriptor)
        // The mask goes first, followed by the four values in declaration order.
        return TorveToRequestDto(
            returnIndex, cartChanged,
            torveToPoints,
            pointsAccrual,
            totalAmount,
        )
    }

    /**
     * Order matches the elements: g_2.a for the boolean at 0, as in PointsHistoryDtoSerializer,
     * then t_2.a for each of the three doubles.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        g_2.a,
        t_2.a,
        t_2.a,
        t_2.a,
    )
}
