package feature.nomenclature.search.store.search

import feature.nomenclature.search.domain.repository.SearchRepository

/** The SearchStore that LambdaDispatcher(15) declares by this name: SearchStoreImpl over the parts Koin hands it. */
fun SearchStore(searchRepository: SearchRepository): SearchStore = SearchStoreImpl(searchRepository)
