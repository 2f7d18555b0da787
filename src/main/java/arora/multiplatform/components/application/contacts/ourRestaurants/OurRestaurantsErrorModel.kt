/*
 * Error screen model that carries a message, usable as an OurRestaurantsComponent.Model.
 */
package arora.multiplatform.components.application.contacts.ourRestaurants

internal data class Error(val message: String) : OurRestaurantsComponent.Model
