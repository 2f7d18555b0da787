/*
 * Declares the one call that loads the halls as a Result2 list.
 */
package feature.restaurant.ourRestaurants.domain

import model.Result2
import restaurants.OurRestaurant

/** The chain's restaurant halls. */
interface OurRestaurantsRepository {
    suspend fun getRestaurants(): Result2<List<OurRestaurant>>
}
