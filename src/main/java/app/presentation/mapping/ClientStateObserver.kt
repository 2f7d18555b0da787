/*
 * Collects the client state store's state through a StateMapper that feeds a StateCollector for
 * this host.
 */
package app.presentation.mapping

class ClientStateObserver(private val host: CartPromoHost) {
    suspend fun observe() {
        this.host.clientStateStore.value.state.collect(StateMapper(StateCollector(this.host), this.host))
    }

}
