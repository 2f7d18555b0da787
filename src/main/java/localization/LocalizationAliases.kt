package localization

typealias Locale = app.localization.Locale

typealias ErrorScreenStrings = app.localization.ErrorScreenStrings

typealias PickupLocalization = i9.PickupTerminalSelectorStrings
typealias ReservationState = app.localization.restaurant.ReservationStrings
