package app.addressselect.ui

import androidx.compose.runtime.MutableState
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import kotlinx.coroutines.delay

// Notifies the component three seconds after the message became visible.
internal suspend fun DelayedDismissEffect(
    component: AddressSelectComponent,
    state: MutableState<Boolean>,
) {
    // If the effect is cancelled during the delay, onDone is never called.
    if (state.value) {
        delay(3000)
        component.done()
    }
}
