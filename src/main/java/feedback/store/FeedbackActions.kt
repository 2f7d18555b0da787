package feedback.store

import app.restaurant.model.RestaurantInfo
import common.BackTopBar
import restaurantdata.RestaurantDeliveryInfo

/** Loads the places a review can be about. */
object LoadCities : BackTopBar()

/** Clears the last send's outcome; the places stay. */
object ResetStatus : BackTopBar()

/** Readies the form: loads its places. */
typealias PrepareFeedback = LoadCities

/** Forgets how the last review went. */
typealias ResetFeedback = ResetStatus

/** The restaurant's details the review names: its list entry. */
internal val RestaurantDeliveryInfo.details: RestaurantInfo? get() = restaurant
