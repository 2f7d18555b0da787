package feature.restaurant.restaurantsettings.domain.repository

/**
 * Source of the selected restaurant's order settings. The first commit names no call of it and no endpoint,
 * so it declares no member yet.
 */
interface RestaurantSettingsRepository
