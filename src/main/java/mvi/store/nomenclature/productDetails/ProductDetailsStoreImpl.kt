/*
 * Holds the product detail screen state: it fetches a product on the IO dispatcher, chooses an
 * initial option, and publishes Data or Error, starting from Loading. GetProduct runs the fetch in
 * the caller's scope, and LoadProductIntent runs it in the store's own main-dispatcher scope. Each
 * successful fetch and each accepted option change tracks a viewed event built from the product
 * and its active option.
 */
package mvi.store.nomenclature.productDetails

import api.ApiType
import feature.nomenclature.api.Option
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Failure
import mvi.store.nomenclature.productDetails.ProductDetailsStore.Intent
import mvi.store.nomenclature.productDetails.ProductDetailsStore.State
import model.Success
import module.common.service.Analytics
import module.common.service.DetailProductViewedEvent
import util.toProductItem

class ProductDetailsStoreImpl(
    val productRepository: ProductRepository,
    private val analytics: Analytics,
) : ProductDetailsStore {

    override val state: MutableStateFlow<State> = MutableStateFlow(Loading)

    /** Where loads asked for without a scope of their own run. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun dispatch(intent: Intent) {
        when (intent) {
            is GetProduct -> {
                intent.coroutineScope.launch {
                    fetchProduct(intent.productId, intent.apiType)
                }
            }
            is LoadProductIntent -> scope.launch { fetchProduct(intent.productId, intent.apiType) }
            is ChangeOption -> {
                val uuid: String = intent.optionId
                // Reads the product of the current state, so an option change only has a product
                // to work on once a fetch has produced Data.
                val product: DetailProduct = state.value.data.product
                // Searches the options of every group by id; an unknown id, or a product without
                // options, returns with no state change and no tracking.
                val newOption = product.options?.values?.flatten()?.find { it.id == uuid } ?: return
                // The product stays the same; only the active option is replaced.
                state.update { Data(product, newOption) }

                product.toProductItem(newOption).also { productItem ->
                    analytics.track(DetailProductViewedEvent(productItem))
                }
            }
        }
    }

    private suspend fun fetchProduct(productId: String, apiType: ApiType) {
        when (
            val result = withContext(Dispatchers.IO) {
                productRepository.getProduct(productId, apiType)
            }
        ) {
            is Failure -> state.update { oldState ->
                Error(message = result.message.orEmpty(), type = result.type)
            }
            is Success -> state.update { oldState ->
                val product = result.data
                // Example: if no visible non-default option is available, two visible non-default
                // options with quantities 3 and 1 give the one with quantity 1. If every option is
                // default or hidden, or there are none, activeOption is null.
                val options = product.options?.values?.flatten() ?: listOf<Option>()
                // Prefer an available visible non-default option, otherwise the visible non-default one with the lowest quantity
                val activeOption: Option? = options.find { it.isAvailable && !it.isDefault && it.isVisible }
                    ?: options.filter { !it.isDefault && it.isVisible }.minByOrNull { it.quantity }

                product.toProductItem(option = activeOption).also { productItem ->
                    analytics.track(DetailProductViewedEvent(productItem))
                }

                Data(product, activeOption)
            }
        }
    }
}
