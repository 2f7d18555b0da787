/*
 * Converts RestaurantHallDto to and from any kotlinx.serialization format through a fixed table of
 * 33 named elements, indexed 0 to 32. The descriptor sets each element's name, its position and
 * whether it may be absent. deserialize, serialize and childSerializers all refer to elements by
 * those same positions, so the descriptor, both `when`/encode sequences and the serializer array
 * must stay in the same order. Reading collects values and presence bits in locals and then passes
 * them to the RestaurantHallDto constructor. Writing always emits required elements and emits
 * nullable ones only when they are set or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package data.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
 * Keeps no state between calls besides the descriptor, so one shared object serves every encode
 * and decode of RestaurantHallDto.
 */
object RestaurantHallDtoSerializer : GeneratedSerializer<RestaurantHallDto> {
    /**
     * Built once when the object is initialised; every element index used below is a position in
     * this descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.restaurant.data.dto.RestaurantHallDto", this, 33).apply {
            // The position of each addElement call is the element index, starting here at 0. The
            // boolean marks the element optional (true) or required (false). The 13 optional
            // elements are exactly the nullable ones, and the 20 required ones are the non-null
            // Double, Int, Boolean and String values.
            addElement("MapImageHref", true)
            addElement("Longitude", false)
            addElement("MapBallon", true)
            addElement("MapImageSizeY", true)
            addElement("Outdoor", false)
            addElement("Address", false)
            addElement("Phone1", true)
            addElement("Description1", false)
            addElement("Latitude", false)
            addElement("FlampWidgetLink", true)
            addElement("OrganizationID", false)
            addElement("Description2", true)
            addElement("Places", false)
            addElement("Title", false)
            addElement("Phone2", true)
            addElement("Weight", false)
            addElement("OwnerID", false)
            addElement("FlampWidgetID", true)
            addElement("ID", false)
            addElement("WorkTime", false)
            addElement("Photos", false)
            addElement("RestaurantID", false)
            addElement("WiFi", false)
            addElement("Parking", false)
            addElement("ReservationEnabled", false)
            addElement("Plactic", false)
            addElement("Animator", false)
            addElement("MapImageSizeX", true)
            addElement("MapImageOffsetY", true)
            addElement("MapImageOffsetX", true)
            addElement("MapContent", true)
            addElement("Email", false)
            // The last element, index 32, is the 33rd one, which matches the element count given
            // to the descriptor constructor.
            addElement("ExternalReservationLink", true)
        }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER")
    override fun deserialize(decoder: Decoder): RestaurantHallDto {
        // Reads the property once into a local that shadows it, so every call below gets the same
        // descriptor instance.
        val descriptor = descriptor
        // Opens the object in the input. It is closed by endStructure only after the loop finishes
        // without throwing.
        val structure = decoder.beginStructure(descriptor)
        var index: Int
        // Bit masks of the elements that were read: bits 0-31 for elements 0-31, bitMask1 for element 32
        var bitMask0: Int
        // Element 32 has no bit left in the first Int, so it gets bit 0 of this second mask.
        var bitMask1: Int

        // Optional elements start as null and keep that value if they never appear in the input.
        var mapImageHref: String? = null
        // Required elements start with placeholders (0.0, false, ""). A placeholder survives only
        // when its element is missing, and the presence masks are what show that it was never
        // read.
        var longitude = 0.0
        var mapBallon: String? = null
        var mapImageSizeY: Int? = null
        var outdoor = false
        var address = ""
        var phone1: String? = null
        var description1 = ""
        var latitude = 0.0
        var flampWidgetLink: String? = null
        var organizationId = ""
        var description2: String? = null
        var places = ""
        var title = ""
        var phone2: String? = null
        var weight = 0
        var ownerId = ""
        var flampWidgetId: String? = null
        var id = ""
        var workTime = ""
        var photos = ""
        var restaurantId = ""
        var wiFi = ""
        var parking = false
        var reservationEnabled = false
        var plactic = false
        var animator = false
        var mapImageSizeX: Int? = null
        var mapImageOffsetY: Int? = null
        var mapImageOffsetX: Int? = null
        var mapContent: String? = null
        var email = ""
        var externalReservationLink: String? = null

        // Both masks start empty, so a bit is set only when its element has really been decoded.
        // For example, input carrying just Longitude and ID leaves bitMask0 = 0x2 or 0x40000 =
        // 0x40002 and bitMask1 = 0.
        bitMask0 = 0
        bitMask1 = 0
        var loopDone = false
        // Elements arrive in whatever order the input has them, so the loop takes one index at a
        // time until the decoder says the object is done.
        while (!loopDone) {
            // Returns the descriptor position of the next element, or -1 once the object has no
            // more elements. For a keyed format the key text is matched against the names
            // registered above.
            index = structure.decodeElementIndex(descriptor)
            // Any index other than -1 or 0 to 32 goes to the else branch and throws
            // UnknownFieldException, which aborts the whole decode.
            when (index) {
                -1 -> {
                    // Stops the loop. The masks and locals keep whatever was gathered up to this
                    // point.
                    loopDone = true
                }
                0 -> {
                    // Nullable elements go through the nullable String serializer, with the
                    // current value passed in as the old one. An explicit null in the input stores
                    // null and still sets the bit, so a bit means the element was present, not
                    // that it was non-null.
                    mapImageHref = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, mapImageHref)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    // Required Double elements use the primitive decode, which has no null path.
                    // The bit set afterwards is element index 1, that is 1 shl 1 = 0x2.
                    longitude = structure.decodeDoubleElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    mapBallon = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, mapBallon)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    // Int-typed optional elements use IntSerializer in the same nullable form as
                    // the String ones.
                    mapImageSizeY = structure.decodeNullableSerializableElement(descriptor, 3, IntSerializer, mapImageSizeY)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    outdoor = structure.decodeBooleanElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit simply stays set.
                    address = structure.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x00000020
                }
                6 -> {
                    phone1 = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer, phone1)
                    bitMask0 = bitMask0 or 0x00000040
                }
                7 -> {
                    description1 = structure.decodeStringElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0x00000080
                }
                8 -> {
                    latitude = structure.decodeDoubleElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x00000100
                }
                9 -> {
                    flampWidgetLink = structure.decodeNullableSerializableElement(descriptor, 9, StringSerializer, flampWidgetLink)
                    bitMask0 = bitMask0 or 0x00000200
                }
                10 -> {
                    organizationId = structure.decodeStringElement(descriptor, 10)
                    bitMask0 = bitMask0 or 0x00000400
                }
                11 -> {
                    description2 = structure.decodeNullableSerializableElement(descriptor, 11, StringSerializer, description2)
                    bitMask0 = bitMask0 or 0x00000800
                }
                12 -> {
                    places = structure.decodeStringElement(descriptor, 12)
                    bitMask0 = bitMask0 or 0x00001000
                }
                13 -> {
                    title = structure.decodeStringElement(descriptor, 13)
                    bitMask0 = bitMask0 or 0x00002000
                }
                14 -> {
                    phone2 = structure.decodeNullableSerializableElement(descriptor, 14, StringSerializer, phone2)
                    bitMask0 = bitMask0 or 0x00004000
                }
                15 -> {
                    // Element 15 sets bit 15, 1 shl 15 = 0x8000. Each case here follows the rule
                    // that the bit number equals the element index.
                    weight = structure.decodeIntElement(descriptor, 15)
                    bitMask0 = bitMask0 or 0x00008000
                }
                16 -> {
                    ownerId = structure.decodeStringElement(descriptor, 16)
                    bitMask0 = bitMask0 or 0x00010000
                }
                17 -> {
                    flampWidgetId = structure.decodeNullableSerializableElement(descriptor, 17, StringSerializer, flampWidgetId)
                    bitMask0 = bitMask0 or 0x00020000
                }
                18 -> {
                    id = structure.decodeStringElement(descriptor, 18)
                    bitMask0 = bitMask0 or 0x00040000
                }
                19 -> {
                    workTime = structure.decodeStringElement(descriptor, 19)
                    bitMask0 = bitMask0 or 0x00080000
                }
                20 -> {
                    photos = structure.decodeStringElement(descriptor, 20)
                    bitMask0 = bitMask0 or 0x00100000
                }
                21 -> {
                    restaurantId = structure.decodeStringElement(descriptor, 21)
                    bitMask0 = bitMask0 or 0x00200000
                }
                22 -> {
                    wiFi = structure.decodeStringElement(descriptor, 22)
                    bitMask0 = bitMask0 or 0x00400000
                }
                23 -> {
                    parking = structure.decodeBooleanElement(descriptor, 23)
                    bitMask0 = bitMask0 or 0x00800000
                }
                24 -> {
                    reservationEnabled = structure.decodeBooleanElement(descriptor, 24)
                    bitMask0 = bitMask0 or 0x01000000
                }
                25 -> {
                    plactic = structure.decodeBooleanElement(descriptor, 25)
                    bitMask0 = bitMask0 or 0x02000000
                }
                26 -> {
                    animator = structure.decodeBooleanElement(descriptor, 26)
                    bitMask0 = bitMask0 or 0x04000000
                }
                27 -> {
                    mapImageSizeX = structure.decodeNullableSerializableElement(descriptor, 27, IntSerializer, mapImageSizeX)
                    bitMask0 = bitMask0 or 0x08000000
                }
                28 -> {
                    mapImageOffsetY = structure.decodeNullableSerializableElement(descriptor, 28, IntSerializer, mapImageOffsetY)
                    bitMask0 = bitMask0 or 0x10000000
                }
                29 -> {
                    mapImageOffsetX = structure.decodeNullableSerializableElement(descriptor, 29, IntSerializer, mapImageOffsetX)
                    bitMask0 = bitMask0 or 0x20000000
                }
                30 -> {
                    mapContent = structure.decodeNullableSerializableElement(descriptor, 30, StringSerializer, mapContent)
                    bitMask0 = bitMask0 or 0x40000000
                }
                31 -> {
                    email = structure.decodeStringElement(descriptor, 31)
                    // Bit 31 is the sign bit of an Int. The literal 0x80000000 would be typed as a
                    // Long in Kotlin, so the same bit pattern is written as -0x80000000, which is
                    // Int.MIN_VALUE.
                    bitMask0 = bitMask0 or -0x80000000
                }
                32 -> {
                    externalReservationLink = structure.decodeNullableSerializableElement(descriptor, 32, StringSerializer, externalReservationLink)
                    // The only element tracked in the second mask. Its bit is 1 shl (32 - 32) =
                    // 0x1.
                    bitMask1 = bitMask1 or 0x00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Called after the loop so the decoder can finish the object, for example by consuming its
        // closing token, before the result is built.
        structure.endStructure(descriptor)
        // Both masks come first, followed by the 33 values in descriptor order. Moving any
        // argument would hand a value to the wrong constructor parameter.
        return RestaurantHallDto(
            bitMask0, bitMask1,
            mapImageHref, longitude, mapBallon, mapImageSizeY, outdoor, address, phone1, description1,
            latitude, flampWidgetLink, organizationId, description2, places, title, phone2, weight,
            ownerId, flampWidgetId, id, workTime, photos, restaurantId, wiFi, parking,
            reservationEnabled, plactic, animator, mapImageSizeX, mapImageOffsetY, mapImageOffsetX,
            mapContent, email, externalReservationLink
        )
    }

    /**
     * Writes elements strictly in index order, 0 to 32, using the same positions that deserialize
     * reads.
     */
    override fun serialize(encoder: Encoder, value: RestaurantHallDto) {
        val descriptor = descriptor
        // Every encode call below goes to this composite encoder, and it is closed at the end with
        // the same descriptor.
        val output = encoder.beginStructure(descriptor)
        // A null optional element is skipped unless the format asks for default values to be
        // written. When it is skipped, a later decode leaves that field at its null start value,
        // so a null survives the round trip either way.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.mapImageHref != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.mapImageHref)
        // Required elements are written on every call, whatever their value, including 0.0, false,
        // 0 or "".
        output.encodeDoubleElement(descriptor, 1, value.longitude)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.mapBallon != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.mapBallon)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.mapImageSizeY != null) output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.mapImageSizeY)
        output.encodeBooleanElement(descriptor, 4, value.outdoor)
        output.encodeStringElement(descriptor, 5, value.address)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.phone1 != null) output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.phone1)
        output.encodeStringElement(descriptor, 7, value.description1)
        output.encodeDoubleElement(descriptor, 8, value.latitude)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.flampWidgetLink != null) output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.flampWidgetLink)
        output.encodeStringElement(descriptor, 10, value.organizationId)
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.description2 != null) output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.description2)
        output.encodeStringElement(descriptor, 12, value.places)
        output.encodeStringElement(descriptor, 13, value.title)
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.phone2 != null) output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.phone2)
        // weight is the only required Int element, so it uses the primitive Int write rather than
        // the nullable serializer.
        output.encodeIntElement(descriptor, 15, value.weight)
        output.encodeStringElement(descriptor, 16, value.ownerId)
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.flampWidgetId != null) output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.flampWidgetId)
        output.encodeStringElement(descriptor, 18, value.id)
        output.encodeStringElement(descriptor, 19, value.workTime)
        output.encodeStringElement(descriptor, 20, value.photos)
        output.encodeStringElement(descriptor, 21, value.restaurantId)
        output.encodeStringElement(descriptor, 22, value.wiFi)
        output.encodeBooleanElement(descriptor, 23, value.parking)
        output.encodeBooleanElement(descriptor, 24, value.reservationEnabled)
        output.encodeBooleanElement(descriptor, 25, value.plactic)
        output.encodeBooleanElement(descriptor, 26, value.animator)
        // The map size and offset elements, 27 to 29, are nullable Ints and follow the same
        // skip-when-null rule as the nullable Strings.
        if (output.shouldEncodeElementDefault(descriptor, 27) || value.mapImageSizeX != null) output.encodeNullableSerializableElement(descriptor, 27, IntSerializer, value.mapImageSizeX)
        if (output.shouldEncodeElementDefault(descriptor, 28) || value.mapImageOffsetY != null) output.encodeNullableSerializableElement(descriptor, 28, IntSerializer, value.mapImageOffsetY)
        if (output.shouldEncodeElementDefault(descriptor, 29) || value.mapImageOffsetX != null) output.encodeNullableSerializableElement(descriptor, 29, IntSerializer, value.mapImageOffsetX)
        if (output.shouldEncodeElementDefault(descriptor, 30) || value.mapContent != null) output.encodeNullableSerializableElement(descriptor, 30, StringSerializer, value.mapContent)
        output.encodeStringElement(descriptor, 31, value.email)
        // The last optional element, index 32. It is written or skipped under the same condition
        // as the others before the structure is closed.
        if (output.shouldEncodeElementDefault(descriptor, 32) || value.externalReservationLink != null) output.encodeNullableSerializableElement(descriptor, 32, StringSerializer, value.externalReservationLink)
        // Closes the object opened by beginStructure. It is reached only if none of the encode
        // calls above threw.
        output.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element, in descriptor order, so entry i must describe element i.
     * The nullable entries line up with the 13 optional elements, and the plain Double, Int,
     * Boolean and String serializers line up with the 20 required ones. Adding, removing or
     * reordering an element means changing this array, the descriptor and both methods together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            DoubleSerializer,
            StringSerializer.nullable,
            IntSerializer.nullable,
            BooleanSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            DoubleSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            IntSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
        )
    }
}
