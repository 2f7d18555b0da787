/*
 * Maps the product details store state and the cabinet state to the next view state. Data updates
 * the current ProductData, an error becomes ErrorState with its message, and Loading or Idle
 * become LoadingState.
 */
package app.productdetails

import cabinet.CabinetData
import cabinet.CabinetEmpty
import cabinet.CabinetLoading
import cabinet.CabinetState
import mvi.store.nomenclature.productDetails.DataState
import mvi.store.nomenclature.productDetails.Idle
import mvi.store.nomenclature.productDetails.Loading
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.nomenclature.productDetails.ProductErrorState

suspend fun ProductDetailsMapper(
    component: ProductDetailsComponent,
    state: ProductDetailsStore.State,
    action: CabinetState,
) = when (state) {
    is DataState -> {
        // Requires the view state to already be ProductData, or throws ClassCastException. With
        // CabinetData, a null or empty phoneCountryCode gives hasAttachedModifiers true.
        val dataState = component.viewState.value as ProductData
        dataState.copy(
            hasAttachedModifiers = when (action) {
                is CabinetData -> (component.viewState.value as ProductData).phoneCountryCode.isNullOrEmpty()
                CabinetLoading, CabinetEmpty -> false
            }
        )
    }

    is ProductErrorState -> ErrorState(state.message)

    Loading,
    Idle -> LoadingState
}
