/*
 * Loads the chain's halls from the server, orders them by their sort weight and maps each one to
 * an OurRestaurant; a transport or server failure is returned unmapped.
 */
package feature.restaurant.ourRestaurants.data

import app.restaurant.dto.RestaurantHallDto
import core.network.api.ApiService
import feature.restaurant.ourRestaurants.domain.OurRestaurantsRepository
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse
import restaurants.OurRestaurant

/**
 * sortedBy is stable, so halls of equal weight keep the server's order.
 */
class OurRestaurantsRepositoryImpl(private val apiService: ApiService) : OurRestaurantsRepository {

    /** The halls in their sort order; blank links count as none. */
    override suspend fun getRestaurants(): Result2<List<OurRestaurant>> =
        when (val response = apiService.get("api/json/ourRestaurants", AroraResponse.serializer(ListSerializer(RestaurantHallDto.serializer())))) {
            is Failure -> response
            is Success -> when (val result = response.data.toResult()) {
                is Failure -> result
                is Success -> Success(result.data.sortedBy { it.sortWeight }.map { it.toRestaurant() })
            }
        }

    /**
     * Each phone keeps only its number; the external reservation link, link1 and link2 become the
     * reservation, online tour and route links.
     */
    private fun RestaurantHallDto.toRestaurant() = OurRestaurant(
        id = id,
        name = title,
        address = address,
        workTime = workTime,
        phones = phones.map { it.phoneNumber },
        email = email,
        description = description,
        photos = photos,
        isReservationEnabled = reservationEnabled,
        reservationLink = externalReservationLink.ifBlank { null },
        onlineTourLink = link1.ifBlank { null },
        routeLink = link2.ifBlank { null },
    )
}
