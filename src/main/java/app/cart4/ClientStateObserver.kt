/*
 * Collects client state store updates and passes each state to a ClientStateCollector2.
 */
package app.cart4

class ClientStateObserver(private val viewModel: SinglePageMenuComponentImpl) {
    suspend fun observe() {
        viewModel.clientStateStore.state.collect(ClientStateCollector2(viewModel))
    }
}
