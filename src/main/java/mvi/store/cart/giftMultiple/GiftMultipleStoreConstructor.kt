package mvi.store.cart.giftMultiple

import feature.nomenclature.product.domain.repository.ProductRepository
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository

/** The GiftMultipleStore that LambdaDispatcher(15) declares by this name: GiftMultipleStoreImpl over the parts Koin hands it. */
fun GiftMultipleStore(
    giftMultipleRepository: GiftMultipleRepository,
    productRepository: ProductRepository,
): GiftMultipleStore = GiftMultipleStoreImpl(giftMultipleRepository, productRepository)
