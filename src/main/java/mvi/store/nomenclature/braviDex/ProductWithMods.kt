package mvi.store.nomenclature.braviDex

/** A product that contains the asked one: a default, combo or slot product. */
typealias ProductWithMods = feature.nomenclature.product.domain.model.ProductWithMods

/** The products are being fetched. */
data object LoadingState : BraviDexStore.State

/** No fetch yet, or the last one found no product. */
data object IdleState : BraviDexStore.State

/** The states under the names the grab-bag app.ui.screens.StateMapper uses. */
typealias ContainingLoaded = Data
typealias ContainingLoading = LoadingState
