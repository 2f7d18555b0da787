/*
 * Contract with a single action that opens the restaurant events.
 */
package arora.multiplatform.components.application.contacts.events

interface RestaurantEventsComponent {
    fun openEvents()
}
