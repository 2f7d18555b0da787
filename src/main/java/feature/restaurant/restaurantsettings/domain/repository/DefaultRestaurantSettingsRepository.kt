package feature.restaurant.restaurantsettings.domain.repository

/** The repository as the first commit has it: it declares no member yet, so there is nothing to do. */
fun RestaurantSettingsRepository(): RestaurantSettingsRepository = object : RestaurantSettingsRepository {}
