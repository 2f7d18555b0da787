package mvi.store.nomenclature.productDetails

import api.ApiType

/** Load the product of [apiType] in [restaurantId] (the half pizza asks for its halves this way). */
data class LoadProductIntent(
    val productId: String,
    val apiType: ApiType,
    val restaurantId: String,
) : ProductDetailsStore.Intent

/**
 * The states under the names the grab-bag app.ui.screens.StateMapper uses. The store loads only
 * when asked, so its first state stands for idle; it has no state of an unavailable product, so
 * that name falls on the same state and its branch is never taken.
 */
typealias DetailsData = Data
typealias DetailsError = Error
typealias DetailsIdle = Loading
typealias DetailsUnavailable = Loading
