/*
 * States the additional products store passes through before, during or after a failed load.
 */
package mvi.store.cart.additionalProduct

/** Before the first load. */
data object InitialProductsState : AdditionalProductStore.State

data object LoadingState : AdditionalProductStore.State

data class ErrorState(val message: String) : AdditionalProductStore.State
