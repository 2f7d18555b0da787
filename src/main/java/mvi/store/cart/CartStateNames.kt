package mvi.store.cart

/** The loaded cart under the name the state mapping (app.ui.screens.StateMapper) uses. */
typealias CartItems = CartData
