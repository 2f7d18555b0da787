package app.events

/** One of the restaurant's events, by its [id]. */
data class RestaurantEvent(val id: String)

/** The events section's model under the name the contacts page uses. */
typealias EventsModel = Model
