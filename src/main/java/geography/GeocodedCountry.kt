package geography

import geo.LatLng

/** A country with its cities by id. */
data class GeocodedCountry(
    val id: String,
    val latitude: Double,
    val name: String,
    val title: String?,
    val code: String?,
    val longitude: Double,
    val enabled: Boolean,
    val sortOrder: Int,
    val cities: Map<String, GeocodedCity>,
)

/** A city with its districts by id, its border and its points. */
data class GeocodedCity(
    val id: String,
    val enabled: Boolean,
    val name: String,
    val latitude: Double,
    val deliveryEnabled: Boolean,
    val title: String?,
    val code: String?,
    val pickupEnabled: Boolean,
    val description: String?,
    val inHallEnabled: Boolean,
    val longitude: Double,
    val districts: Map<String, GeocodedDistrict>,
    val isDefault: Boolean,
    val visible: Boolean,
    val hasStreets: Boolean,
    val sortOrder: Int,
    val polygon: GeocodedMultiPolygon?,
    val points: List<GeocodedPoint>,
)

data class GeocodedDistrict(val id: String, val enabled: Boolean, val streets: Map<String, GeocodedStreet>)

/** A street and what ordering there costs. */
data class GeocodedStreet(
    val id: String,
    val enabled: Boolean,
    val name: String,
    val deliveryAvailable: Boolean,
    val sortOrder: Int,
    val deliveryPrice: Double,
    val minOrderPrice: Double,
    val freeDeliveryPrice: Double,
    val pickupAvailable: Boolean,
    val inHallAvailable: Boolean,
    val isDefault: Boolean,
    val type: String?,
    val fullName: String?,
    val visible: Boolean,
    val outOfCity: Boolean,
    val kladr: String?,
)

/** A border: its outer ring and its hole, if any. */
data class GeocodedMultiPolygon(val type: String, val id: String, val name: String?, val outer: List<LatLng>, val inner: List<LatLng>?)

data class GeocodedPoint(val latitude: Double, val longitude: Double)
