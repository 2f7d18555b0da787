package events

/** A restaurant event as the contacts page lists it. */
typealias EventItem = app.events.RestaurantEvent
