package mvi.store.user.topPurchased

import feature.nomenclature.related.domain.repository.RelatedRepository

/** The TopPurchasedStore that LambdaDispatcher(15) declares by this name: TopPurchasedStoreImpl over the parts Koin hands it. */
fun TopPurchasedStore(relatedRepository: RelatedRepository): TopPurchasedStore = TopPurchasedStoreImpl(relatedRepository)
