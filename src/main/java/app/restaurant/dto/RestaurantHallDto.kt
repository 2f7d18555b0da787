package app.restaurant.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** One of the chain's restaurant halls as the server lists them (read by [RestaurantHallDtoSerializer]). */
@Serializable(with = RestaurantHallDtoSerializer::class)
class RestaurantHallDto(
    val animator: Boolean,
    val id: String,
    val email: String?,
    val description: String,
    val externalReservationLink: String,
    val address: String,
    val sortWeight: Int,
    val link2: String,
    val link1Description: String,
    val link2Description: String,
    val outdoor: Boolean,
    val reservation: Boolean,
    val reservationEnabled: Boolean,
    val parking: Boolean,
    val addressMapOrganisation: String,
    val workTime: String,
    val link1: String,
    val title: String,
    val photos: List<String>,
    val places: String,
    val plactic: Boolean,
    val phones: List<Phone>,
    // Read by MappingLambda(6); the hall list's serializer fills none of them but the title and photos.
    val name: String = title,
    val logo: String? = null,
    val status: String? = null,
    val types: List<Type> = emptyList(),
    val images: List<String> = photos,
    val isAvailable: Boolean = true,
    val cityName: String? = null,
    val storeId: String? = null,
) {
    /** The serializer's form: [seenMask] has bit n set for each element read; every element but Email (2) is required. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seenMask: Int, animator: Boolean, id: String?, email: String?, description: String?, externalReservationLink: String?,
        address: String?, sortWeight: Int, link2: String?, link1Description: String?, link2Description: String?, outdoor: Boolean,
        reservation: Boolean, reservationEnabled: Boolean, parking: Boolean, addressMapOrganisation: String?, workTime: String?,
        link1: String?, title: String?, photos: List<*>?, places: String?, plactic: Boolean, phones: List<*>?,
    ) : this(
        requireSeen(seenMask, animator), id!!, email, description!!, externalReservationLink!!, address!!, sortWeight, link2!!, link1Description!!,
        link2Description!!, outdoor, reservation, reservationEnabled, parking, addressMapOrganisation!!, workTime!!, link1!!,
        title!!, photos as List<String>, places!!, plactic, phones as List<Phone>,
    )

    /** A kind of hall, by [name]. */
    class Type(val name: String)

    companion object {
        private const val ALL_ELEMENTS = (1 shl 22) - 1

        private fun requireSeen(seenMask: Int, animator: Boolean): Boolean {
            val required = ALL_ELEMENTS and (1 shl 2).inv()
            if (seenMask and required != required) {
                val names = RestaurantHallDtoSerializer.descriptor.let { d -> (0 until d.elementsCount).filter { required and (1 shl it) != 0 && seenMask and (1 shl it) == 0 }.map(d::getElementName) }
                throw MissingFieldException(names, RestaurantHallDtoSerializer.descriptor.serialName)
            }
            return animator
        }

        /** The element serializers that are built on first use: Photos (18) and Phones (21). */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(22) { index ->
            when (index) {
                18 -> lazy { ListSerializer(String.serializer()) }
                21 -> lazy { ListSerializer(Phone.serializer()) }
                else -> lazy { String.serializer() }
            }
        }
    }
}
