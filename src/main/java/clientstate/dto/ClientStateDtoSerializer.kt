// Uses kotlinx.serialization's internal serializers and descriptor, as plugin-generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package clientstate.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes ClientStateDto as a structure of 25 named elements, indexed 0 to 24. The
 * descriptor, childSerializers, the decode loop and the encode sequence all use the same index for
 * the same element. Adding or moving an element therefore means changing all four places and the
 * seenMask bit used for it in deserialize.
 */
object ClientStateDtoSerializer : GeneratedSerializer<ClientStateDto> {
    /**
     * The element names are the keys a format such as Json reads and writes, and the second
     * argument of addElement marks the element optional. The seven elements flagged true (5, 6,
     * 12, 20, 21, 22, 24) are exactly the ones serialize may leave out. Passing this lets the
     * descriptor take each element's descriptor from childSerializers by index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.clientstate.data.dto.ClientStateDto", this, 25).also {
            // The order of these calls fixes each element's index, and there must be 25 of them to
            // match the count given to the descriptor constructor.
            it.addElement("MobileStateSource", false)
            it.addElement("Hash", false)
            it.addElement("Version", false)
            it.addElement("Promo", false)
            it.addElement("SelectedSelfserviceTerminalID", false)
            // Optional, so it may be absent from the input; deserialize then keeps the null it
            // starts with.
            it.addElement("OrderType", true)
            it.addElement("UserOrderedCallback", true)
            it.addElement("SelectedDeliveryAddress", false)
            it.addElement("StateOrderData", false)
            it.addElement("Messages", false)
            it.addElement("Invalid", false)
            it.addElement("Cart", false)
            // Optional, with an empty-list starting value in deserialize, so a missing key yields
            // an empty list rather than null.
            it.addElement("RecommendationsList", true)
            it.addElement("PriorityService", false)
            it.addElement("ServiceFee", false)
            it.addElement("DeliveryPaymentInfo", false)
            it.addElement("FinalCalculatePrice", false)
            it.addElement("FinalCalculatePriceConsider", false)
            it.addElement("DelayTimeSec", false)
            it.addElement("AverageTimeSec", false)
            it.addElement("MessagesV2", true)
            it.addElement("LimitOrderPeriod", true)
            it.addElement("AvailablePaymentTypes", true)
            it.addElement("SelectedInHall", false)
            it.addElement("ServiceFeeActiveByDefault", true)
        }

    /**
     * The casts only narrow the serializers taken from ClientStateDto.childSerializers so that
     * .nullable can be applied; nothing is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Holds one serializer per element in descriptor order, wrapped in .nullable exactly where
        // the element is decoded and encoded as nullable. For example, index 4
        // (SelectedSelfserviceTerminalID) is StringSerializer.nullable, while index 1 (Hash) is
        // plain StringSerializer. Entries 9, 12, 20 and 22 come from
        // ClientStateDto.childSerializers, read through .value.
        return arrayOf(
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            PromoSerializer,
            StringSerializer.nullable,
            IntSerializer.nullable,
            BooleanSerializer.nullable,
            ColorSchemeLocalSerializer,
            StateOrderDataSerializer,
            ClientStateDto.childSerializers[9].value,
            BooleanSerializer,
            CartSerializer,
            (ClientStateDto.childSerializers[12].value as KSerializer<List<String>>).nullable,
            ServiceFeeSerializer,
            ServiceFeeSerializer,
            DeliveryPaymentInfoDtoSerializer,
            DoubleSerializer,
            DoubleSerializer,
            IntSerializer,
            IntSerializer,
            (ClientStateDto.childSerializers[20].value as KSerializer<List<String>>).nullable,
            LimitOrderPeriodDtoSerializer.nullable,
            (ClientStateDto.childSerializers[22].value as KSerializer<List<String>>).nullable,
            SelectedInHallSerializer,
            BooleanSerializer.nullable
        )
    }

    /**
     * Reads element indices until the decoder reports the end, storing each value in its own local
     * and recording in seenMask which indices arrived. Keys may come in any order, and elements
     * that never arrive keep their starting value. Any index other than 0..24 or DECODE_DONE
     * throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ClientStateDto {
        // Reads the property once into a local that every decode call below uses.
        val descriptor = descriptor
        // Every element read goes through the returned composite, and endStructure must close it
        // once DECODE_DONE has been seen.
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set when element i has been read
        var seenMask = 0
        // These starting values are used when a key never arrives: false for booleans, 0 and 0.0
        // for numbers, null for strings and objects, and an empty list for indices 12 and 22. For
        // the optional elements they match the defaults serialize compares against.
        var tmp0_MobileStateSource = false
        var tmp1_Hash: String? = null
        var tmp2_Version: String? = null
        var tmp3_Promo: Promo? = null
        var tmp4_SelectedSelfserviceTerminalID: String? = null
        var tmp5_OrderType: Int? = null
        var tmp6_UserOrderedCallback: Boolean? = null
        var tmp7_SelectedDeliveryAddress: ColorSchemeLocal? = null
        var tmp8_StateOrderData: StateOrderData? = null
        var tmp9_Messages: List<String>? = null
        var tmp10_Invalid = false
        var tmp11_Cart: Cart? = null
        var tmp12_RecommendationsList: List<String>? = emptyList()
        var tmp13_PriorityService: ServiceFee? = null
        var tmp14_ServiceFee: ServiceFee? = null
        var tmp15_DeliveryPaymentInfo: DeliveryPaymentInfoDto? = null
        var tmp16_FinalCalculatePrice = 0.0
        var tmp17_FinalCalculatePriceConsider = 0.0
        var tmp18_DelayTimeSec = 0
        var tmp19_AverageTimeSec = 0
        var tmp20_MessagesV2: List<String>? = null
        var tmp21_LimitOrderPeriod: LimitOrderPeriodDto? = null
        var tmp22_AvailablePaymentTypes: List<String>? = emptyList()
        var tmp23_SelectedInHall: SelectedInHall? = null
        var tmp24_ServiceFeeActiveByDefault: Boolean? = null
        // Only the DECODE_DONE branch clears this flag, so apart from an exception it is the only
        // way the loop stops.
        var decoding = true
        // The first index is read before the loop, and every element branch reads the next one as
        // its last step. An empty structure returns DECODE_DONE here, leaving seenMask at 0 and
        // every local at its starting value.
        var readElementIndex = composite.decodeElementIndex(descriptor)

        do {
            when (readElementIndex) {
                // This branch reads no further index, so the do-while exits at its next check.
                CompositeDecoder.DECODE_DONE -> {
                    decoding = false
                }

                // Primitive elements use the typed decode calls directly. If a key repeats, the
                // later value overwrites the earlier one and the same bit is set again.
                0 -> {
                    tmp0_MobileStateSource = composite.decodeBooleanElement(descriptor, 0)
                    // Each branch sets bit 1 shl index: index 0 is 0x1, index 5 is 0x20 and index
                    // 24 is 0x1000000, so all 25 bits fit in the Int. If only Hash and Cart
                    // arrive, the mask ends as 0x2 or 0x800 = 0x802.
                    seenMask = seenMask or 0x1
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                1 -> {
                    tmp1_Hash = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                2 -> {
                    tmp2_Version = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                3 -> {
                    // The current local is passed as previousValue, so a repeated key reaches the
                    // deserializer together with the value already read; on a first read it is
                    // null.
                    tmp3_Promo = composite.decodeSerializableElement(
                        descriptor,
                        3, PromoSerializer,
                        tmp3_Promo
                    )
                    seenMask = seenMask or 0x8
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                4 -> {
                    // The nullable call accepts an explicit null from the input. That null is
                    // stored but still sets bit 4, so a present-but-null element differs from a
                    // missing one only in seenMask.
                    tmp4_SelectedSelfserviceTerminalID =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            tmp4_SelectedSelfserviceTerminalID,
                        )
                    seenMask = seenMask or 0x10
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                5 -> {
                    tmp5_OrderType = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        IntSerializer,
                        tmp5_OrderType
                    )
                    seenMask = seenMask or 0x20
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                6 -> {
                    tmp6_UserOrderedCallback = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        BooleanSerializer,
                        tmp6_UserOrderedCallback
                    )
                    seenMask = seenMask or 0x40
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                // The element keyed SelectedDeliveryAddress is read through
                // ColorSchemeLocalSerializer, the same serializer serialize and childSerializers
                // use for index 7.
                7 -> {
                    tmp7_SelectedDeliveryAddress = composite.decodeSerializableElement(
                        descriptor,
                        7, ColorSchemeLocalSerializer,
                        tmp7_SelectedDeliveryAddress
                    )
                    seenMask = seenMask or 0x80
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                8 -> {
                    tmp8_StateOrderData = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = StateOrderDataSerializer,
                        previousValue = tmp8_StateOrderData,
                    )
                    seenMask = seenMask or 0x100
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                9 -> {
                    // The deserializer for element 9 comes from ClientStateDto.childSerializers
                    // and is cast to a list of strings. Unlike 12, 20 and 22, this element is
                    // decoded as non-nullable.
                    @Suppress("UNCHECKED_CAST")
                    val deserializer =
                        ClientStateDto.childSerializers[9].value as DeserializationStrategy<List<String>>
                    tmp9_Messages = composite.decodeSerializableElement(
                        descriptor,
                        9, deserializer, tmp9_Messages
                    )
                    seenMask = seenMask or 0x200
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                10 -> {
                    tmp10_Invalid = composite.decodeBooleanElement(descriptor, 10)
                    seenMask = seenMask or 0x400
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                11 -> {
                    tmp11_Cart = composite.decodeSerializableElement(
                        descriptor,
                        11, CartSerializer, tmp11_Cart
                    )
                    seenMask = seenMask or 0x800
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                12 -> {
                    @Suppress("UNCHECKED_CAST")
                    val deserializer =
                        ClientStateDto.childSerializers[12].value as DeserializationStrategy<List<String>?>
                    // A null in the input replaces the empty-list starting value with null, while
                    // a missing key leaves the empty list in place.
                    tmp12_RecommendationsList = composite.decodeNullableSerializableElement(
                        descriptor,
                        12, deserializer, tmp12_RecommendationsList
                    )
                    seenMask = seenMask or 0x1000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                13 -> {
                    tmp13_PriorityService = composite.decodeSerializableElement(
                        descriptor,
                        13, ServiceFeeSerializer, tmp13_PriorityService
                    )
                    seenMask = seenMask or 0x2000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                14 -> {
                    tmp14_ServiceFee = composite.decodeSerializableElement(
                        descriptor,
                        14, ServiceFeeSerializer, tmp14_ServiceFee
                    )
                    seenMask = seenMask or 0x4000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                15 -> {
                    tmp15_DeliveryPaymentInfo = composite.decodeSerializableElement(
                        descriptor,
                        15, DeliveryPaymentInfoDtoSerializer, tmp15_DeliveryPaymentInfo
                    )
                    seenMask = seenMask or 0x8000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                16 -> {
                    tmp16_FinalCalculatePrice = composite.decodeDoubleElement(descriptor, 16)
                    seenMask = seenMask or 0x10000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                17 -> {
                    tmp17_FinalCalculatePriceConsider =
                        composite.decodeDoubleElement(descriptor, 17)
                    seenMask = seenMask or 0x20000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                18 -> {
                    tmp18_DelayTimeSec = composite.decodeIntElement(descriptor, 18)
                    seenMask = seenMask or 0x40000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                19 -> {
                    tmp19_AverageTimeSec = composite.decodeIntElement(descriptor, 19)
                    seenMask = seenMask or 0x80000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                20 -> {
                    @Suppress("UNCHECKED_CAST")
                    val deserializer =
                        ClientStateDto.childSerializers[20].value as DeserializationStrategy<List<String>?>
                    tmp20_MessagesV2 = composite.decodeNullableSerializableElement(
                        descriptor,
                        20, deserializer, tmp20_MessagesV2
                    )
                    seenMask = seenMask or 0x100000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                21 -> {
                    // For this optional nested object, a missing key and an explicit null both
                    // give null; only bit 21 tells them apart.
                    tmp21_LimitOrderPeriod = composite.decodeNullableSerializableElement(
                        descriptor,
                        21, LimitOrderPeriodDtoSerializer, tmp21_LimitOrderPeriod
                    )
                    seenMask = seenMask or 0x200000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                22 -> {
                    @Suppress("UNCHECKED_CAST")
                    val deserializer =
                        ClientStateDto.childSerializers[22].value as DeserializationStrategy<List<String>?>
                    tmp22_AvailablePaymentTypes = composite.decodeNullableSerializableElement(
                        descriptor,
                        22, deserializer, tmp22_AvailablePaymentTypes
                    )
                    seenMask = seenMask or 0x400000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                23 -> {
                    tmp23_SelectedInHall = composite.decodeSerializableElement(
                        descriptor,
                        23, SelectedInHallSerializer, tmp23_SelectedInHall
                    )
                    seenMask = seenMask or 0x800000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                24 -> {
                    // This is the last index; the else branch after it throws for any other value
                    // the decoder returns.
                    tmp24_ServiceFeeActiveByDefault =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            24, BooleanSerializer, tmp24_ServiceFeeActiveByDefault
                        )
                    seenMask = seenMask or 0x1000000
                    readElementIndex = composite.decodeElementIndex(descriptor)
                }

                else -> throw UnknownFieldException(readElementIndex)
            }
        } while (decoding)
        // Runs only after DECODE_DONE; without it the decoder would stay inside this structure for
        // whatever reads next.
        composite.endStructure(descriptor)
        // The constructor receives seenMask first, then the 25 locals in descriptor order. The
        // argument order must follow the index order exactly, because locals of the same type
        // (Hash and Version, the two ServiceFee values, the two doubles, the two ints) would be
        // swapped without a compile error.
        return ClientStateDto(
            seenMask,
            tmp0_MobileStateSource,
            tmp1_Hash,
            tmp2_Version,
            tmp3_Promo,
            tmp4_SelectedSelfserviceTerminalID,
            tmp5_OrderType,
            tmp6_UserOrderedCallback,
            tmp7_SelectedDeliveryAddress,
            tmp8_StateOrderData,
            tmp9_Messages,
            tmp10_Invalid,
            tmp11_Cart,
            tmp12_RecommendationsList,
            tmp13_PriorityService,
            tmp14_ServiceFee,
            tmp15_DeliveryPaymentInfo,
            tmp16_FinalCalculatePrice,
            tmp17_FinalCalculatePriceConsider,
            tmp18_DelayTimeSec,
            tmp19_AverageTimeSec,
            tmp20_MessagesV2,
            tmp21_LimitOrderPeriod,
            tmp22_AvailablePaymentTypes,
            tmp23_SelectedInHall,
            tmp24_ServiceFeeActiveByDefault
        )
    }

    /**
     * The casts let the list serializers from ClientStateDto.childSerializers be passed as plain
     * SerializationStrategy values; encodeNullableSerializableElement writes null itself, so the
     * cast serializer only receives non-null lists.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, `value`: ClientStateDto) {
        // Reads the property once, as in deserialize.
        val descriptor = descriptor
        // Elements are written strictly in ascending index order between this call and
        // endStructure.
        val composite = encoder.beginStructure(descriptor)
        // Required elements are written unconditionally, even when they hold false, 0 or an empty
        // string.
        composite.encodeBooleanElement(descriptor, 0, value.mobileStateSource)
        composite.encodeStringElement(descriptor, 1, value.hash)
        composite.encodeStringElement(descriptor, 2, value.version)
        composite.encodeSerializableElement(descriptor, 3, PromoSerializer, value.promo)
        // Index 4 is not flagged optional in the descriptor, so a null terminal id is still
        // written, as an explicit null.
        composite.encodeNullableSerializableElement(
            descriptor, 4, StringSerializer, value.selectedSelfServiceTerminalId
        )
        // An optional element is skipped when it equals the starting value deserialize uses,
        // unless shouldEncodeElementDefault asks for it (Json does so when encodeDefaults is on).
        // For example, an orderType of null with that setting off writes nothing for index 5,
        // while an orderType of 2 is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.orderType != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                IntSerializer,
                value.orderType
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.userOrderedCallback != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                BooleanSerializer,
                value.userOrderedCallback
            )
        }
        // Index 7 is required and is written through ColorSchemeLocalSerializer, matching the type
        // of its local in deserialize.
        composite.encodeSerializableElement(
            descriptor,
            7,
            ColorSchemeLocalSerializer,
            value.selectedDeliveryAddress
        )
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 8,
            serializer = StateOrderDataSerializer,
            value = value.stateOrderData
        )
        // Element 9 is required, so even an empty messages list is written, unlike indices 12 and
        // 22.
        composite.encodeSerializableElement(
            descriptor,
            9,
            ClientStateDto.childSerializers[9].value as SerializationStrategy<List<String>>,
            value.messages
        )
        composite.encodeBooleanElement(descriptor, 10, value.invalid)
        composite.encodeSerializableElement(descriptor, 11, CartSerializer, value.cart)
        // The comparison is list equality, so any empty list counts as the default and is omitted
        // and a non-empty list is written. A null is not equal to an empty list, so it is written
        // as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.recommendationsList != emptyList<String>()) {
            composite.encodeNullableSerializableElement(
                descriptor,
                12,
                ClientStateDto.childSerializers[12].value as SerializationStrategy<List<String>>,
                value.recommendationsList
            )
        }
        composite.encodeSerializableElement(
            descriptor,
            13,
            ServiceFeeSerializer,
            value.priorityService
        )
        composite.encodeSerializableElement(
            descriptor,
            14,
            ServiceFeeSerializer,
            value.serviceFee
        )
        composite.encodeSerializableElement(
            descriptor,
            15,
            DeliveryPaymentInfoDtoSerializer,
            value.deliveryPaymentInfo
        )
        // Elements 16 to 19 are required and written even when 0 or 0.0; on decode, an absent key
        // leaves the same zeros.
        composite.encodeDoubleElement(descriptor, 16, value.finalCalculatePrice)
        composite.encodeDoubleElement(descriptor, 17, value.finalCalculatePriceConsider)
        composite.encodeIntElement(descriptor, 18, value.delayTimeSec)
        composite.encodeIntElement(descriptor, 19, value.averageTimeSec)
        // Same rule with null as the default; messages2 goes out under the key MessagesV2.
        if (composite.shouldEncodeElementDefault(descriptor, 20) || value.messages2 != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                20,
                ClientStateDto.childSerializers[20].value as SerializationStrategy<List<String>>,
                value.messages2
            )
        }
        // Omitted when null unless the format asks for defaults; otherwise it is written through
        // LimitOrderPeriodDtoSerializer.
        if (composite.shouldEncodeElementDefault(descriptor, 21) || value.limitOrderPeriod != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                21,
                LimitOrderPeriodDtoSerializer,
                value.limitOrderPeriod
            )
        }
        // Same empty-list rule as index 12: null is written and an empty list is not.
        if (composite.shouldEncodeElementDefault(descriptor, 22) || value.availablePaymentTypes != emptyList<String>()) {
            composite.encodeNullableSerializableElement(
                descriptor,
                22,
                ClientStateDto.childSerializers[22].value as SerializationStrategy<List<String>>,
                value.availablePaymentTypes
            )
        }
        // Index 23 is required and is written before the optional index 24, keeping keys in
        // ascending index order.
        composite.encodeSerializableElement(
            descriptor,
            23,
            SelectedInHallSerializer,
            value.selectedInHall
        )
        // Only null counts as the default here, so a value of false is still written.
        if (composite.shouldEncodeElementDefault(descriptor, 24) || value.serviceFeeActiveByDefault != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                24,
                BooleanSerializer,
                value.serviceFeeActiveByDefault
            )
        }
        // Closes the structure opened by beginStructure, after all 25 indices have been
        // considered.
        composite.endStructure(descriptor)
    }
}
