package mvi.store.cart.additionalProduct

import feature.user.additionalProduct.domain.repository.AdditionalProductRepository

/** The AdditionalProductStore that LambdaDispatcher(15) declares by this name: AdditionalProductStoreImpl over the parts Koin hands it. */
fun AdditionalProductStore(additionalProductRepository: AdditionalProductRepository): AdditionalProductStore = AdditionalProductStoreImpl(additionalProductRepository)
