/*
 * Reads restaurant and city data from the backend and keeps the user's chosen restaurant id in
 * shared preferences. It also pushes a selected restaurant's domain and id into the shared API
 * configuration. Network calls go through ApiService and return Result2. A successful envelope is
 * unwrapped into either Success or Failure. The unavailable-terminals and restaurant-list calls
 * switch to the IO dispatcher, while getCities runs in the caller's context. The id getter reads
 * back what the setter stored, because both use the same preference key.
 */
package app.restaurant.data

import app.restaurant.model.City
import app.restaurant.model.RestaurantInfo
import app.restaurant.model.UnavailableTerminalsMessage
import app.restaurant.model.toCity
import core.configuration.ApplicationApiConfiguration
import core.configuration.ChangeRestaurantIntent
import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import network.model.AroraResponse
import data.dto.restaurant.CityDto
import data.dto.restaurant.RestaurantDto
import data.dto.restaurant.UnavailableTerminalsMessageDto
import feature.restaurant.domain.repository.RestaurantRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import model.ErrorType
import model.Failure
import model.Result2
import model.Success

class RestaurantRepositoryImpl(
    private val configuration: ApplicationApiConfiguration,
    private val api: ApiService,
    private val sharedPrefs: SharedPrefsRepository
) : RestaurantRepository {

    /**
     * Only the domain and id of the given restaurant reach the configuration, wrapped in a
     * ChangeRestaurantIntent. The rest of RestaurantInfo is not passed on.
     */
    override fun updateConfiguration(info: RestaurantInfo) {
        configuration.dispatch(ChangeRestaurantIntent(info.domain, info.id))
    }
    
    /**
     * This dispatcher is used by the withContext blocks of getUnavailableTerminalsMessage and
     * getRestaurantList.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getUnavailableTerminalsMessage(): Result2<UnavailableTerminalsMessage> {
        // Both the request and the mapping of its result run on the IO dispatcher, and the caller
        // resumes with the finished Result2.
        return withContext(dispatcher) {
            val response = api.get(
                "api/json/unavailableTerminalsMessage",
                AroraResponse.serializer(UnavailableTerminalsMessageDto.serializer()),
                null
            )
            when (response) {
                is Failure -> response
                is Success -> {
                    // A successful response without data becomes a Failure.
                    response.data.mapToResult { data ->
                        UnavailableTerminalsMessage(
                            label = data.label,
                            message = data.message
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns whatever getString yields for the "userRestaurantId" key. The key string must stay
     * identical to the one in setUserRestaurantId.
     */
    override fun getUserRestaurantId(): String? {
        val restaurantString = sharedPrefs.getString("userRestaurantId")
        return restaurantString
    }

    /**
     * The hideIfInactive flag asks the server to leave out inactive cities. Each returned CityDto
     * is converted with toCity, keeping the list order.
     */
    override suspend fun getCities(): Result2<List<City>> {
        val response = api.get(
            "api/json/cities",
            AroraResponse.serializer(ListSerializer(CityDto.serializer())),
            mapOf("hideIfInactive" to "true")
        )
        return when (response) {
            is Failure -> response
            is Success -> response.data.mapToResult { cities -> cities.map { it.toCity() } }
        }
    }

    /**
     * Overwrites any earlier stored id under the same key that getUserRestaurantId reads.
     */
    override fun setUserRestaurantId(restaurantId: String) {
        sharedPrefs.putString("userRestaurantId", restaurantId)
    }

    override suspend fun getRestaurantList(): Result2<Map<String, RestaurantInfo>> {
        return withContext(dispatcher) {
            val response = api.get(
                "api/json/restaurant",
                AroraResponse.serializer(MapSerializer(String.serializer(), RestaurantDto.serializer())),
                null
            )
            when (response) {
                is Failure -> when (response.type) {
                    // An access error gets a fixed user-facing message in place of the server's
                    // text, and other failures carry response.message.
                    ErrorType.API_ACCESS -> Failure(ErrorType.API_ACCESS, "Ошибка доступа", null, null)
                    else -> Failure(ErrorType.API_ACCESS, response.message, null, null)
                }
                is Success -> when (val result = response.data.toResult()) {
                    is Failure -> result
                    is Success -> Success(
                        result.data.mapValues { (_, value) ->
                            RestaurantInfo(
                                isActive = value.isActive,
                                id = value.id,
                                shortName = value.name,
                                // Falls back to the short name when no title is set
                                name = value.title?.takeIf { it.isNotBlank() } ?: value.name,
                                domain = value.domain,
                                baseUrl = "https://${value.domain}",
                                cities = value.cities,
                                flag = value.flag,
                                sortOrder = value.sortOrder,
                                yandexCaptchaKey = value.yandexCaptchaKey,
                                regionCode = value.regionCode,
                                onlinePaymentOnly = value.onlinePaymentOnly,
                            )
                        }
                        .filter { it.value.isActive }
                    )
                }
            }
        }
    }
}
