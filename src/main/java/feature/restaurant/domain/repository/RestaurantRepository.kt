package feature.restaurant.domain.repository

import app.restaurant.model.City
import app.restaurant.model.RestaurantInfo
import app.restaurant.model.UnavailableTerminalsMessage
import model.Result2

/** The chain's restaurants and the user's choice among them. */
interface RestaurantRepository {
    /** Active restaurants by id. */
    suspend fun getRestaurantList(): Result2<Map<String, RestaurantInfo>>

    suspend fun getCities(): Result2<List<City>>

    suspend fun getUnavailableTerminalsMessage(): Result2<UnavailableTerminalsMessage>

    /** The restaurant the user chose last time, or null. */
    fun getUserRestaurantId(): String?

    fun setUserRestaurantId(restaurantId: String)

    /** Points the API at the chosen restaurant. */
    fun updateConfiguration(info: RestaurantInfo)
}
