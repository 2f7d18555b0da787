/*
 * Failure state carrying the request's message, which loaders set to empty when absent.
 */
package mvi.store.cart.points

data class CartPointsError(val message: String) : CartPointsStore.State
