/*
 * Contract for the priority-delivery slot's child: it only exposes state.
 */
package arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot

import holder.StateHolder

interface PriorityDeliverySlotComponent {
    val state: StateHolder
}
