package mvi.store.cart.galvoNix

class GalvoNixLoader(private val store: GalvoNixStoreImpl) {

    suspend operator fun invoke() {

        // Replaces the whole state; any failed request during loading yields GalvoNixIdle.
        store.state.value = store.loadState()
    }
}
