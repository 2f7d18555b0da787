package mvi.store.nomenclature.productDetails

/**
 * The names the product screens' collectors (the lunch's ProductDetailsCollector, StateCombineRunner,
 * ProductDetailsMapper) read the store's states under. (Loading, an object, is imported under their
 * names instead: a when over the sealed states counts an object only by its own symbol.)
 */
typealias DataState = Data
typealias ProductErrorState = Error
