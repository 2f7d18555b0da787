package strings

/** The receipt form's texts under the name its component uses. */
typealias ReceiveCheckStrings = app.localization.cart.ReceiveCheckMethodStrings
