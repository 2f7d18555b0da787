/*
 * Exposes two StateHolders, tableState and state, plus back and click callbacks.
 */
package arora.multiplatform.components.application.order.createOrder.inHallTable

import app.state.StateHolder

interface InHallTableComponent {
    val tableState: StateHolder

    val state: StateHolder

    fun onBack()

    fun onClick()

}
