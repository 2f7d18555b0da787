/*
 * Exposes a StateHolder and one callback that takes the chosen CallbackOption.
 */
package arora.multiplatform.components.application.order.createOrder.callback

import app.order.callback.CallbackOption
import app.state.StateHolder

interface OrderCallbackComponent {

    val state: StateHolder

    fun onCallback(item: CallbackOption)

}
