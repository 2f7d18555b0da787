package arora.multiplatform.components.application.order.createOrder.developDonate

import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetServiceFeeIntent

/**
 * Where the develop-donate section saves its choice (written from DefaultDevelopDonateComponent,
 * its one caller): the team's thanks is the order's service fee, so the choice goes to the client
 * state, which sends it to the server and takes the new state back.
 */
class AppConfigStore(private val clientStateStore: ClientStateStore) {
    suspend fun setDonationEnabled(enabled: Boolean) {
        clientStateStore.dispatch(SetServiceFeeIntent(enabled))
    }
}
