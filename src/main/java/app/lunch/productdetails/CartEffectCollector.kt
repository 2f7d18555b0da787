/*
 * Turns cart store effects into alerts for the lunch details component. A failed add sends an
 * error alert. A successful add sends a success alert, waits 400 ms and then calls the component's
 * onAddToCart, which resets navigation. Any other effect is ignored.
 */
package app.lunch.productdetails

import alerts.AlertReporter
import alerts.EventKind
import alerts.EventMessage
import alerts.EventPriority
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.AddedToCart
import mvi.store.cart.CartStore

internal class CartEffectCollector(
    private val component: LunchProductDetailsImpl
) : FlowCollector<CartStore.Effect> {

    override suspend fun emit(value: CartStore.Effect) {
        handleEffect(value)
    }

    private suspend fun handleEffect(effect: CartStore.Effect) {
        if (effect is AddToCartError) {
            AlertReporter.send(
                EventMessage(
                    message = component.formatter().alertStrings.cartMessage,
                    priority = EventKind.ERROR
                )
            )
        }

        if (effect is AddedToCart) {
            AlertReporter.send(
                EventMessage(
                    message = component.formatter().alertStrings.cartTitle,
                    priority = EventPriority.SUCCESS
                )
            )

            // The pause comes after the success alert is sent and before onAddToCart resets
            // navigation.
            delay(400)

            component.onAddToCart()
        }
    }
}
