package app.cart.ui

/** The cart page's component, as the profile's renderer names it (the cart content's SheetViewModel). */
typealias SheetViewModel = cartsheet.SheetViewModel
