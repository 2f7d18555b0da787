/*
 * Collects the client state store in the given scope, so collection runs until that scope is
 * cancelled.
 */
package promo.cart

import app.base.StoreEventCollector
import app.ui.screens.StateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PromoCodeComponentImpl.observeState(scope: CoroutineScope) = scope.launch {
    clientStateStore.state.collect(
        StoreEventCollector(27, StateMapper(28, this@observeState), this@observeState)
    )
}
