package client

/** A cart line's kind under the name the birthday gift's mapping (app.ui.screens.StateMapper kind 9) uses. */
typealias CartItemType = model.CartItemType
