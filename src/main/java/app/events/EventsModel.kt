/*
 * Immutable holder for the list of restaurant events that the events component exposes.
 */
package app.events

data class Model(
    val events: List<RestaurantEvent>
)
