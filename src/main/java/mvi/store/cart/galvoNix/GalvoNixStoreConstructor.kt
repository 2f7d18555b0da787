package mvi.store.cart.galvoNix

import feature.nomenclature.product.domain.repository.ProductRepository
import feature.user.galvoNix.domain.repository.GalvoNixRepository
import mvi.store.clientState.ClientStateStore

/** The GalvoNixStore that LambdaDispatcher(15) declares by this name: GalvoNixStoreImpl over the parts Koin hands it. */
fun GalvoNixStore(
    repository: GalvoNixRepository,
    productRepository: ProductRepository,
    clientStateStore: ClientStateStore,
): GalvoNixStore = GalvoNixStoreImpl(repository, productRepository, clientStateStore)
