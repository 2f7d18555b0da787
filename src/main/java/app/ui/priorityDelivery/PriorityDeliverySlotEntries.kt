package app.ui.priorityDelivery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot.PriorityDeliverySlotComponent

/** The priority delivery's sheet (the top-level PriorityDeliverySlotContent) under the name, in the compiled form (composer, change flags), that ComponentScreenFunction's kind 23 restarts. */
object PriorityDeliverySlotScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun PriorityDeliverySlotContent(component: PriorityDeliverySlotComponent, composer: Composer, changed: Int) =
        app.ui.priorityDelivery.PriorityDeliverySlotContent(component)
}
