package mvi.store.cart.recommendations

import feature.nomenclature.product.domain.repository.ProductRepository
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore

/** The RecommendationsStore that LambdaDispatcher(15) declares by this name: RecommendationsStoreImpl over the parts Koin hands it. */
fun RecommendationsStore(
    cartStore: CartStore,
    clientStateStore: ClientStateStore,
    productRepository: ProductRepository,
): RecommendationsStore = RecommendationsStoreImpl(cartStore, clientStateStore, productRepository)
