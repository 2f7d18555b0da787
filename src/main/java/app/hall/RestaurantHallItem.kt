package app.hall

/** A restaurant hall as the list shows it (MappingLambda(6) maps it from the server's hall). */
data class RestaurantHallItem(
    val id: String,
    val name: String,
    val logo: String?,
    val status: String?,
    val types: List<String>,
    val images: List<String?>,
    val isAvailable: Boolean,
    val cityName: String?,
    val storeId: String?,
)
