package app.cart.ui

import arora.multiplatform.components.application.cart.CartPageComponent

/** The cart page's component, as the profile's renderer names it. */
typealias SheetViewModel = CartPageComponent
