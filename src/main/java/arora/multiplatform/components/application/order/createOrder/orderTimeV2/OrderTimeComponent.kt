/*
 * Exposes three StateHolders, state, startState and endState, with callbacks for picking a time
 * Variant, going back and closing.
 */
package arora.multiplatform.components.application.order.createOrder.orderTimeV2

import app.ordertime.Variant
import app.state.StateHolder

interface OrderTimeComponent {

    val state: StateHolder

    val startState: StateHolder

    val endState: StateHolder

    fun onTimeSelected(variant: Variant)

    fun onBack()

    fun onClose()
}
