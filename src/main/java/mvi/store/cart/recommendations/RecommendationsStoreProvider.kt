package mvi.store.cart.recommendations

/** The recommendations store under the name the grab-bag's mapping (SwitchLambda kind 6) reads it by. */
typealias RecommendationsStoreProvider = RecommendationsStoreImpl
