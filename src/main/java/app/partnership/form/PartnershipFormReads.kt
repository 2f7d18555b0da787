package app.partnership.form

import app.restaurant.model.RestaurantInfo
import com.arkivanov.decompose.value.Value
import restaurantdata.RestaurantDeliveryInfo

/** The form's current value. */
internal val <T : Any> Value<T>.currentItem: T get() = value

/** The chosen restaurant's entry, as the form names it. */
internal val RestaurantDeliveryInfo.info: RestaurantInfo? get() = restaurant
