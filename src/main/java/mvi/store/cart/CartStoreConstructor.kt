package mvi.store.cart

import feature.user.cart.domain.repository.CartRepository
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.clientState.ClientStateStore

/** The CartStore that LambdaDispatcher(15) declares by this name: CartStoreImpl over the parts Koin hands it. */
fun CartStore(
    clientStateStore: ClientStateStore,
    cartRepository: CartRepository,
    additionalProductStore: AdditionalProductStore,
    cartPointsStore: CartPointsStore,
): CartStore = CartStoreImpl(clientStateStore, cartRepository, additionalProductStore, cartPointsStore)
