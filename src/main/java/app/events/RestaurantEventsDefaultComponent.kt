/*
 * Provides the restaurant events component. It has a fixed model of five events with ids "1" to
 * "5", a component holder, and localized events texts resolved from the Koin container. Opening
 * events resets navigation and does not push a screen.
 */
package app.events

import arora.multiplatform.components.application.contacts.events.RestaurantEventsComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import holder.ComponentHolder

class RestaurantEventsDefaultComponent(
    componentContext: ComponentContext
) : RestaurantEventsComponent, ComponentContext by componentContext {

    /**
     * The event list is built once per component instance and is never reloaded here.
     */
    val model = u_2.h(
        Model(
            events = listOf(
                RestaurantEvent(
                    id = "1"
                ),
                RestaurantEvent(
                    id = "2"
                ),
                RestaurantEvent(
                    id = "3"
                ),
                RestaurantEvent(
                    id = "4"
                ),
                RestaurantEvent(
                    id = "5"
                )
            )
        )
    )

    val instanceHolder = ComponentHolder()

    /** The localization's "events" texts (the cards' button), read by EventsScreen. */
    val texts: app.localization.restaurant.ComponentHolder =
        app.productdetails4.AppGraph.koin().get<feature.application.localization.api.LocalizationProvider>().strings.events

    /**
     * Clears the navigation state through NavigationCoordinator rather than opening a destination.
     */
    override fun openEvents() {
        NavigationCoordinator.resetNavigation()
    }
}
