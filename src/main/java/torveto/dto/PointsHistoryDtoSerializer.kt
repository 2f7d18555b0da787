/*
 * Writes and reads PointsHistoryDto as two elements: a nullable list of transactions at index 0
 * and a boolean at index 1. Writing emits both in index order. Reading takes elements in whatever
 * order the decoder reports them, marks each one it sees in a bitmask, and passes that mask to the
 * PointsHistoryDto constructor along with the values. All three methods get the list's serializer
 * from PointsHistoryDto.lazyChildSerializers[0].
 */
package torveto.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import le.k_2
import me.a_2
import pe.Z_2
import pe.g_2

internal object PointsHistoryDtoSerializer : GeneratedSerializer<PointsHistoryDto> {
    /**
     * The element count of 2 here must agree with indices 0 and 1 in serialize, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = Z_2("feature.user.torveTo.data.dto.PointsHistoryDto", this, 2).apply {
        k("PointsTransactions", false)
        k("HistoryLoaded", false)
    }

    override fun serialize(encoder: Encoder, value: PointsHistoryDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The list is written even when it is null.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            0,
            PointsHistoryDto.lazyChildSerializers[0].value as SerializationStrategy<List<*>>,
            value.pointsTransactions,
        )
        compositeOutput.encodeBooleanElement(descriptor, 1, value.historyLoaded)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PointsHistoryDto {
        val result = decoder.beginStructure(descriptor)
        // Bit 1 marks PointsTransactions and bit 2 marks HistoryLoaded. For example, input with
        // only HistoryLoaded gives a mask of 2 and leaves the list null.
        var returnIndex = 0
        var pointsTransactions: List<*>? = null
        var historyLoaded = false
        var index: Int
        while (true) {
            // The value -1 means no elements are left. Any index other than 0 or 1 reaches the
            // else branch, which throws.
            index = result.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> {
                    // The current value is passed in as the previous one, so a repeated key is
                    // decoded on top of what was already read.
                    pointsTransactions = result.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        PointsHistoryDto.lazyChildSerializers[0].value as DeserializationStrategy<List<*>?>,
                        pointsTransactions,
                    )
                    returnIndex = returnIndex or 1
                }
                1 -> {
                    historyLoaded = result.decodeBooleanElement(descriptor, 1)
                    returnIndex = returnIndex or 2
                }
                else -> throw k_2(index)
            }
        }
        result.endStructure(descriptor)
        return PointsHistoryDto(returnIndex, pointsTransactions, historyLoaded)
    }

    /**
     * Entries follow element order: the list's serializer at 0, then the boolean's at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(a_2.g(PointsHistoryDto.lazyChildSerializers[0].value as KSerializer<*>), g_2.a)
    }
}
