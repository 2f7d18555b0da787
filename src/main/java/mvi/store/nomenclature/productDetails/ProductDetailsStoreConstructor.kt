package mvi.store.nomenclature.productDetails

import feature.nomenclature.product.domain.repository.ProductRepository
import module.common.service.Analytics

/** The ProductDetailsStore that LambdaDispatcher(15) declares by this name: ProductDetailsStoreImpl over the parts Koin hands it. */
fun ProductDetailsStore(productRepository: ProductRepository, analytics: Analytics): ProductDetailsStore = ProductDetailsStoreImpl(productRepository, analytics)
