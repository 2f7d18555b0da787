package feature.restaurant.pickupterminals.domain.repository

import model.Result2
import restaurant.RestaurantEntry

/** Source of the selected restaurant's points (terminals): pickup, in-hall tables and delivery zones. */
interface PickupTerminalsRepository {
    suspend fun getTerminals(): Result2<List<RestaurantEntry>>
}
