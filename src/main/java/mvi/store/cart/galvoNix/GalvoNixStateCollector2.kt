/*
 * Collects client state into a GalvoNixStateCollector, suspending for as long as collection runs.
 */
package mvi.store.cart.galvoNix

class GalvoNixStateCollector2(private val store: GalvoNixStoreImpl) {

    suspend operator fun invoke() {

        val collector = GalvoNixStateCollector(
            store = store
        )

        store.clientStateStore.state.collect(
            collector = collector
        )
    }
}
