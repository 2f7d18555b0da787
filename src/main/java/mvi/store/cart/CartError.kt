package mvi.store.cart

/** The cart's error state under the name the menu uses. */
typealias CartError = ErrorState
