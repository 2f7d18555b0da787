package mvi.store.orderInfo

import restaurant.RestaurantEntry
import restaurantdata.RestaurantDeliveryInfo

// The store's own names for its interface's types.
typealias State = OrderDetailsStore.State
typealias Effect = OrderDetailsStore.Effect
typealias Intent = OrderDetailsStore.Intent

/** Nothing loaded. */
object Initial : State

data class OrderInfoError(val message: String?) : State

/** The last order sent, without an id. */
object Load : Intent

/** Forget the last order sent. */
object Clear : Intent

object RepeatOrderSuccess : Effect

/** The restaurant's UTC offset in hours. Its data carries none, so it is Moscow's, the store's own fallback. */
class RestaurantTimeZone(val utcOffsetHours: Int)

val RestaurantDeliveryInfo.timeZone: RestaurantTimeZone get() = RestaurantTimeZone(3)

/** A point's UTC offset in hours, as [timeZone] gives it. */
val RestaurantEntry.tzId: Int get() = 3
