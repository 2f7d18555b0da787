/*
 * Exposes a StateHolder, a callback that turns donation on or off, and Model, the sealed root that
 * DevelopDonateState implements.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate

import app.state.StateHolder

interface DevelopDonateComponent {

    val state: StateHolder

    fun onDonateChanged(donate: Boolean)

    sealed interface Model
}
