/*
 * Mirrors the server's nested geocoding tree: a country holds cities, a city holds districts plus
 * an optional border polygon and points, and a district holds streets. The geography package's
 * Geocoded types carry the same fields but key cities, districts and streets by id.
 */
package geocoding

/** The geocoded countries as the server sends them: their cities, districts and streets. */
data class JsonGeocodedCountry(
    val id: String,
    val latitude: Double,
    val name: String,
    val title: String?,
    val code: String?,
    val longitude: Double,
    val enabled: Boolean,
    val sortOrder: Int,
    val cities: List<JsonGeocodedCity>,
)

/**
 * Delivery, pickup and in-hall flags are set per city; polygon is null for a city sent without a
 * border.
 */
data class JsonGeocodedCity(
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
    val districts: List<JsonGeocodedDistrict>,
    val isDefault: Boolean,
    val visible: Boolean,
    val hasStreets: Boolean,
    val sortOrder: Int,
    val polygon: JsonGeocodedPolygon?,
    val points: List<JsonGeocodedPoint>,
)

data class JsonGeocodedDistrict(val id: String, val enabled: Boolean, val streets: List<JsonGeocodedStreet>)

/**
 * The three prices may be null here, while geography.GeocodedStreet holds them as plain Double.
 */
data class JsonGeocodedStreet(
    val id: String,
    val enabled: Boolean,
    val name: String,
    val deliveryAvailable: Boolean,
    val sortOrder: Int,
    val deliveryPrice: Double?,
    val minOrderPrice: Double?,
    val freeDeliveryPrice: Double?,
    val pickupAvailable: Boolean,
    val inHallAvailable: Boolean,
    val isDefault: Boolean,
    val type: String?,
    val fullName: String?,
    val visible: Boolean,
    val outOfCity: Boolean,
    val kladr: String?,
)

/** A city's border: its rings of positions ([coordinates] 0 the outer one, 1 a hole). */
data class JsonGeocodedPolygon(val type: String, val id: String, val name: String?, val coordinates: List<List<List<Double>>>)

/**
 * A bare latitude and longitude, kept separate from geo.Coordinates.
 */
data class JsonGeocodedPoint(val latitude: Double, val longitude: Double)
