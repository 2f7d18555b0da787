package app.contacts.restaurants

/** A restaurant's phone, as its call button dials it. */
data class RestaurantContact(val phone: String)
