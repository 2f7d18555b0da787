/*
 * Reads and writes RestaurantHallDto through kotlinx.serialization in the plugin's
 * generated-serializer form. A descriptor names 22 elements, childSerializers lists their
 * serializers in the same index order, and deserialize and serialize both walk those indices.
 * Deserialize decodes whatever indices the format reports into locals and records each seen index
 * in a bit mask. It then passes the mask to the DTO constructor ahead of the values. Serialize
 * writes every element in index order and may leave out only Email.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restaurant.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opting in is required to implement GeneratedSerializer and to build a
 * PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class)
public object RestaurantHallDtoSerializer : GeneratedSerializer<RestaurantHallDto> {
    /**
     * Formats see the serial name given here, not the class's package. The count 22 must equal the
     * number of addElement calls below.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.restaurant.ourRestaurants.data.dto.RestaurantHallDto", this, 22).apply {
            // Indices follow call order, from Animator at 0 to Phones at 21. childSerializers, the
            // decode branches and the encode calls all rely on this order, so moving an element
            // means changing all four places.
            addElement("Animator", false)
            addElement("ID", false)
            // Email is the only element flagged optional; the other 21 are declared required.
            addElement("Email", true)
            addElement("Description", false)
            addElement("ExternalReservationLink", false)
            addElement("Address", false)
            addElement("SortWeight", false)
            addElement("Link2", false)
            addElement("Link1Description", false)
            addElement("Link2Description", false)
            addElement("Outdoor", false)
            addElement("Reservation", false)
            addElement("ReservationEnabled", false)
            addElement("Parking", false)
            addElement("AddressMapOrganisation", false)
            addElement("WorkTime", false)
            addElement("Link1", false)
            addElement("Title", false)
            addElement("Photos", false)
            addElement("Places", false)
            addElement("Plactic", false)
            addElement("Phones", false)
        }

    /**
     * Position n serves element n. Index 2 is the only nullable one. The serializers for indices
     * 18 and 21 come from the DTO's shared lazy array and are forced here through value.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        RestaurantHallDto.childSerializers[18].value,
        String.serializer(),
        Boolean.serializer(),
        RestaurantHallDto.childSerializers[21].value
    )

    public override fun deserialize(decoder: Decoder): RestaurantHallDto {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // The same lazy array feeds childSerializers and serialize, so the Photos and Phones
        // serializers are created once.
        val lazySerializers: Array<Lazy<KSerializer<*>>> = RestaurantHallDto.childSerializers
        // These starting values (null, false, 0) are what reach the constructor for any element
        // the input never supplies.
        var animator: Boolean = false
        var id: String? = null
        var email: String? = null
        var description: String? = null
        var externalReservationLink: String? = null
        var address: String? = null
        var link2: String? = null
        var link1Description: String? = null
        var link2Description: String? = null
        var addressMapOrganisation: String? = null
        var workTime: String? = null
        var link1: String? = null
        var places: String? = null
        var photos: List<*>? = null
        var title: String? = null
        var phones: List<*>? = null
        var plactic: Boolean = false
        var outdoor: Boolean = false
        var reservation: Boolean = false
        var reservationEnabled: Boolean = false
        var parking: Boolean = false
        var sortWeight: Int = 0
        // bit n is set once the element with index n has been read
        var seenMask: Int = 0
        var reading: Boolean = true
        while (reading) {
            // The format chooses the order of the indices. The value -1 means the structure is
            // finished, and an index outside 0..21 ends in UnknownFieldException.
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> animator = beginStructure.decodeBooleanElement(descriptor, 0)
                1 -> id = beginStructure.decodeStringElement(descriptor, 1)
                2 -> email = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), email)
                3 -> description = beginStructure.decodeStringElement(descriptor, 3)
                4 -> externalReservationLink = beginStructure.decodeStringElement(descriptor, 4)
                5 -> address = beginStructure.decodeStringElement(descriptor, 5)
                6 -> sortWeight = beginStructure.decodeIntElement(descriptor, 6)
                7 -> link2 = beginStructure.decodeStringElement(descriptor, 7)
                8 -> link1Description = beginStructure.decodeStringElement(descriptor, 8)
                9 -> link2Description = beginStructure.decodeStringElement(descriptor, 9)
                10 -> outdoor = beginStructure.decodeBooleanElement(descriptor, 10)
                11 -> reservation = beginStructure.decodeBooleanElement(descriptor, 11)
                12 -> reservationEnabled = beginStructure.decodeBooleanElement(descriptor, 12)
                13 -> parking = beginStructure.decodeBooleanElement(descriptor, 13)
                14 -> addressMapOrganisation = beginStructure.decodeStringElement(descriptor, 14)
                15 -> workTime = beginStructure.decodeStringElement(descriptor, 15)
                16 -> link1 = beginStructure.decodeStringElement(descriptor, 16)
                17 -> title = beginStructure.decodeStringElement(descriptor, 17)
                // The current value is passed as the previous one for formats that merge. The cast
                // is needed because the lazy serializer is untyped.
                18 -> photos = beginStructure.decodeSerializableElement(descriptor, 18, lazySerializers[18].value, photos) as List<*>?
                19 -> places = beginStructure.decodeStringElement(descriptor, 19)
                20 -> plactic = beginStructure.decodeBooleanElement(descriptor, 20)
                21 -> phones = beginStructure.decodeSerializableElement(descriptor, 21, lazySerializers[21].value, phones) as List<*>?
                else -> throw UnknownFieldException(decodeElementIndex)
            }
            // Without this guard, 1 shl -1 evaluates as 1 shl 31 on the JVM and would set the sign
            // bit for the end marker.
            if (decodeElementIndex != -1) {
                // For example, reading Animator, ID and Phones gives 1 + 2 + 2097152 = 2097155.
                // All 22 indices fit below bit 31.
                seenMask = seenMask or (1 shl decodeElementIndex)
            }
        }
        // The structure is closed before the DTO is built, so the format can check that it
        // consumed the whole object.
        beginStructure.endStructure(descriptor)
        // The arguments are the mask followed by the 22 locals in descriptor index order.
        // Reordering them would pair values with the wrong properties.
        return RestaurantHallDto(
            seenMask,
            animator,
            id,
            email,
            description,
            externalReservationLink,
            address,
            sortWeight,
            link2,
            link1Description,
            link2Description,
            outdoor,
            reservation,
            reservationEnabled,
            parking,
            addressMapOrganisation,
            workTime,
            link1,
            title,
            photos,
            places,
            plactic,
            phones
        )
    }

    /**
     * The lazy serializers are typed as KSerializer<*>, so they are cast to
     * SerializationStrategy<Any?> to accept the list values.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: RestaurantHallDto) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        beginStructure.encodeBooleanElement(descriptor, 0, value.animator)
        beginStructure.encodeStringElement(descriptor, 1, value.id)
        // A null Email is written only when the format asks for default values to be encoded; a
        // non-null Email is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.email != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.email)
        }
        beginStructure.encodeStringElement(descriptor, 3, value.description)
        beginStructure.encodeStringElement(descriptor, 4, value.externalReservationLink)
        beginStructure.encodeStringElement(descriptor, 5, value.address)
        beginStructure.encodeIntElement(descriptor, 6, value.sortWeight)
        beginStructure.encodeStringElement(descriptor, 7, value.link2)
        beginStructure.encodeStringElement(descriptor, 8, value.link1Description)
        beginStructure.encodeStringElement(descriptor, 9, value.link2Description)
        beginStructure.encodeBooleanElement(descriptor, 10, value.outdoor)
        beginStructure.encodeBooleanElement(descriptor, 11, value.reservation)
        beginStructure.encodeBooleanElement(descriptor, 12, value.reservationEnabled)
        beginStructure.encodeBooleanElement(descriptor, 13, value.parking)
        beginStructure.encodeStringElement(descriptor, 14, value.addressMapOrganisation)
        beginStructure.encodeStringElement(descriptor, 15, value.workTime)
        beginStructure.encodeStringElement(descriptor, 16, value.link1)
        beginStructure.encodeStringElement(descriptor, 17, value.title)
        val lazySerializers: Array<Lazy<KSerializer<*>>> = RestaurantHallDto.childSerializers
        beginStructure.encodeSerializableElement(
            descriptor,
            18,
            lazySerializers[18].value as SerializationStrategy<Any?>,
            value.photos
        )
        beginStructure.encodeStringElement(descriptor, 19, value.places)
        beginStructure.encodeBooleanElement(descriptor, 20, value.plactic)
        beginStructure.encodeSerializableElement(
            descriptor,
            21,
            lazySerializers[21].value as SerializationStrategy<Any?>,
            value.phones
        )
        // Closing the structure ends the object in the output after element 21.
        beginStructure.endStructure(descriptor)
    }
}
