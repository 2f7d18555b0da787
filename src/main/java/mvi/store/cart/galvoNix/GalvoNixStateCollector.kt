/*
 * Refreshes the gift store on every client state emission, ignoring the emitted value itself.
 */
package mvi.store.cart.galvoNix

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientStateStore

class GalvoNixStateCollector(private val store: GalvoNixStoreImpl) :
    FlowCollector<ClientStateStore.State> {

    override suspend fun emit(value: ClientStateStore.State) {

        store.refresh()
    }

}
