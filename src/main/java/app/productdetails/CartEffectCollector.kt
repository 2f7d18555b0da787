/*
 * Turns cart store effects into user feedback for the product details screen: an added product or
 * an adding error each reports a localized alert through AlertReporter and then calls the owner's
 * onDismiss. Any other effect is ignored.
 */
package app.productdetails

import app.alerts.AlertData
import app.alerts.AlertReporter
import app.alerts.EventKind
import app.alerts.EventPriority
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.CartStore
import mvi.store.cart.ProductAddedEffect
import mvi.store.cart.ProductAddingErrorEffect

class CartEffectCollector(
    val owner: ProductDetailsComponent
) : FlowCollector<CartStore.Effect> {
    override suspend fun emit(value: CartStore.Effect) {
        // Success shows an alert and closes the screen.
        if (value is ProductAddedEffect) {
            val alertData = AlertData(
                owner.localizationState.value.appMessages.productAddedToCart,
                EventKind
            )
            AlertReporter.report(alertData)
            owner.onDismiss()
        }
        if (value is ProductAddingErrorEffect) {
            AlertReporter.report(
                AlertData(
                    owner.localizationState.value.appMessages.productAddingError,
                    EventPriority
                )
            )
            // The error path suspends this collector for 400 ms before dismissing, while the
            // success path dismisses right after reporting.
            delay(400L)
            owner.onDismiss()
        }
    }
}
