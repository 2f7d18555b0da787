package mvi.store.cart.promo

import feature.user.promo.domain.repository.CartPromoRepository
import mvi.store.clientState.ClientStateStore

/** The CartPromoStore that LambdaDispatcher(15) declares by this name: CartPromoStoreImpl over the parts Koin hands it. */
fun CartPromoStore(
    cartPromoRepository: CartPromoRepository,
    clientStateStore: ClientStateStore,
): CartPromoStore = CartPromoStoreImpl(cartPromoRepository, clientStateStore)
