/*
 * Keeps the cart's gift configuration in a state flow starting as GalvoNixIdle. Construction
 * starts client-state collection, so each emission calls refresh, which launches GalvoNixLoader to
 * write loadState's result. loadState fetches gift settings, then products for the gift ids, and
 * joins them into GalvoNixData; any failed request or empty gift list yields GalvoNixIdle.
 */
package mvi.store.cart.galvoNix

import feature.nomenclature.product.domain.repository.ProductRepository
import feature.user.galvoNix.domain.repository.GalvoNixRepository
import app.gift.Gift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.store.clientState.ClientStateStore
import model.Failure
import model.Success

class GalvoNixStoreImpl(
    val repository: GalvoNixRepository,
    val productRepository: ProductRepository,
    val clientStateStore: ClientStateStore
) : GalvoNixStore {

    /**
     * Launched work runs on the main dispatcher; both repository calls switch to IO inside
     * loadState.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val stateFlow = MutableStateFlow<GalvoNixStore.State>(GalvoNixIdle)
    override val state: MutableStateFlow<GalvoNixStore.State> get() = stateFlow

    private var refreshJob: Job? = null

    init {

        scope.launch {

            GalvoNixStateCollector2(store = this@GalvoNixStoreImpl).invoke()
        }
    }

    suspend fun loadState(): GalvoNixStore.State {

        val data = when (val result = withContext(Dispatchers.IO) {

            repository.getGalvoNix()
        }) {

            is Failure -> {

                // A failure discards any previously shown gifts, since the loader writes this idle
                // state over them.
                return GalvoNixIdle
            }

            is Success -> result.data
        }

        // Null or missing gifts give an empty id list, which ends the load as idle before any
        // product request.
        val giftIds = data.gifts?.map { it.giftId }?.toList() ?: emptyList()

        if (giftIds.isEmpty()) return GalvoNixIdle

        val giftProducts = when (val result = withContext(Dispatchers.IO) {

            productRepository.getProductsByIds(giftIds)
        }) {

            is Failure -> {

                return GalvoNixIdle
            }

            is Success -> result.data
        }

        if (data.gifts.isNullOrEmpty()) return GalvoNixIdle

        // Each gift gets the loaded products whose id matches the gift id
        return GalvoNixData(
            allowMultipleGifts = data.allowMultipleGifts,
            gifts = data.gifts?.mapTo(ArrayList<Gift>()) { gift ->

                Gift(
                    availableFromCartSum = gift.availableFromCartSum,
                    giftId = gift.giftId,
                    maxCount = gift.maxCount,
                    products = giftProducts.filterTo(ArrayList()) { it.id == gift.giftId }
                )
            },
            enableCountPoints = data.enableCountPoints
        )
    }

    override fun refresh() {

        // Cancelling first keeps one load running, so an older request cannot overwrite the newer
        // result later.
        refreshJob?.cancel()
        refreshJob = scope.launch {

            GalvoNixLoader(store = this@GalvoNixStoreImpl).invoke()
        }
    }
}
