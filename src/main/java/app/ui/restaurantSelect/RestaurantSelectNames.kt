package app.ui.restaurantSelect

import app.localization.RestaurantSelectStrings
import app.productdetails4.AppGraph
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import feature.application.localization.api.LocalizationProvider
import models.RestaurantItem

// The restaurant choice under the names this screen reads.

/** The choice's texts from the app's localization. */
val RestaurantSelectComponent.strings: RestaurantSelectStrings
    get() = AppGraph.koin().get<LocalizationProvider>().strings.restaurantSelect

fun RestaurantSelectComponent.onRestaurantClick(restaurant: RestaurantItem) = selectRestaurant(restaurant)

val RestaurantSelectStrings.title: String get() = selectRestaurant

val RestaurantSelectStrings.emptyListText: String get() = emptySearch

/** The loading card's content. */
val LoadingCardContent = CardColumnContent
