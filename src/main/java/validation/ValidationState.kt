package validation

/** The receipt form's texts (labels, placeholders, its error), as its component interface names them. */
typealias ValidationState = app.localization.cart.ReceiveCheckMethodStrings
