/*
 * Priority-delivery contract: toggle state plus a child slot opened by onClick and closed by
 * onDismiss.
 */
package arora.multiplatform.components.application.order.createOrder.priorityDelivery

import holder.StateHolder

interface PriorityDeliveryComponent {
    val state: StateHolder
    fun setEnabled(checked: Boolean)
    val slot: StateHolder
    fun onClick()
    fun onDismiss()

    sealed interface Model
}
