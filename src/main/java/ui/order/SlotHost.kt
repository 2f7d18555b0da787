package ui.order

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot.PriorityDeliverySlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import state.StateHolder

/** A section's slot (PriorityDeliveryScreen's call): [content] shows the open child; [onClose] is its sheet's dismissal. */
@Composable
fun SlotHost(model: StateHolder, onClose: () -> Unit, content: @Composable (PriorityDeliverySlotComponent) -> Unit) {
    val child = (model.subscribeAsState().value as ChildSlot<*, *>).child?.instance as? PriorityDeliverySlotComponent ?: return
    content(child)
}
